/*
 * Handles the server's exercise plan list for one row: it finds the first entry whose workout_name
 * matches, shows that entry's workout in the row, and collects the entry's items whose ids appear
 * in the adapter's planIds. When any are found, the row's video grid gets a VideoAdapter in
 * "member" mode over them. The collected list is kept in the adapter's shared planItems field.
 */
package app.exercise.workout;

import android.os.Build;
import android.text.Html;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WorkoutResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ExercisePlanAdapter adapter;
    final String workoutName;
    final ExercisePlanAdapter.ExerciseViewHolder holder;

    WorkoutResponseListener(ExercisePlanAdapter adapter, String workoutName, ExercisePlanAdapter.ExerciseViewHolder holder) {
        this.adapter = adapter;
        this.workoutName = workoutName;
        this.holder = holder;
    }

    @Override
    public void onResponse(JSONArray fetchedExercisePlanList) {
        // Reset first so a reply with no matching entry leaves planItems empty instead of holding
        // an earlier row's videos.
        adapter.planItems = new ArrayList<>();
        for (int i = 0; i < fetchedExercisePlanList.length(); i++) {
            try {
                JSONObject jsonObjectdata = fetchedExercisePlanList.getJSONObject(i);

                // A missing key throws JSONException, which is caught below and skips only this
                // entry.
                if (workoutName.equals(jsonObjectdata.getString("workout_name"))) {
                    if (!jsonObjectdata.getString("workout").equals("")) {
                        // Only a non-empty workout shows the section; otherwise it stays hidden
                        // from the bind.
                        holder.workoutSection.setVisibility(View.VISIBLE);
                        // Workouts containing a table are rendered in the WebView, others as text
                        if (jsonObjectdata.getString("workout").contains("table")) {
                            holder.workoutWeb.setVisibility(View.VISIBLE);
                            holder.workoutText.setVisibility(View.GONE);
                            holder.workoutWeb.loadDataWithBaseURL(null, jsonObjectdata.getString("workout"), "text/html", "utf-8", null);
                        } else {
                            holder.workoutWeb.setVisibility(View.GONE);
                            holder.workoutText.setVisibility(View.VISIBLE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.workoutText.setText(Html.fromHtml(jsonObjectdata.getString("workout"), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                holder.workoutText.setText(Html.fromHtml(jsonObjectdata.getString("workout")));
                            }
                        }
                    }

                    // planItems is filled only when an entry matches. With no match it stays
                    // empty.
                    adapter.planItems = new ArrayList<>();
                    JSONArray dataArray = jsonObjectdata.getJSONArray("items");

                    for (int j = 0; j < dataArray.length(); j++) {
                        JSONObject videoObject = dataArray.getJSONObject(j);
                        try {
                            // A fresh item per server item; an id listed more than once in planIds
                            // adds this same object once per listing.
                            ExerciseItem item = new ExerciseItem();
                            // Keep only the items whose id is listed in the plan
                            for (int m = 0; m < adapter.planIds.size(); m++) {
                                if (adapter.planIds.get(m).equals(videoObject.getString("id"))) {
                                    item.setTitle(videoObject.getString("title"));
                                    item.setVideoId(videoObject.getString("url"));
                                    item.setDescription(videoObject.getString("discription"));
                                    item.setId(videoObject.getString("id"));
                                    adapter.planItems.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the first matching entry is used.
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (adapter.planItems != null) {
            if (adapter.planItems.size() != 0) {
                holder.videoSection.setVisibility(View.VISIBLE);
                // The VideoAdapter keeps this list object, so a later reply that replaces
                // planItems leaves this row's grid unchanged; taps reach the plan adapter's
                // onVideoAction.
                VideoAdapter videoAdapter = new VideoAdapter(adapter.context, adapter.planItems, adapter, "member");
                holder.videoList.setAdapter(videoAdapter);
            }
        }
    }
}
