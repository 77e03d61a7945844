/*
 * Fills one ExerciseAdapter row once the plan list has been fetched. It scans the returned array
 * for the first plan whose "workout_name" equals the requested name, shows its workout text, and
 * collects the videos whose ids appear in the adapter's exerciseIds. If any videos are found, a
 * VideoAdapter in "member" mode is set on the row's grid, with the ExerciseAdapter as the
 * selection listener.
 */
package app.exercise.adapter;

import app.exercise.workout.VideoAdapter;
import app.exercise.workout.ExerciseItem;
import android.os.Build;
import android.text.Html;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExerciseListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ExerciseAdapter owner;
    final String name;
    /**
     * The holder captured when the request was made; the response updates it whenever it arrives.
     */
    final ExerciseAdapter.ExerciseViewHolder holder;

    ExerciseListResponseListener(ExerciseAdapter owner, String name, ExerciseAdapter.ExerciseViewHolder holder) {
        this.owner = owner;
        this.name = name;
        this.holder = holder;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Reset before scanning, so a response with no matching plan leaves an empty list and the
        // video grid unchanged.
        owner.videoItems = new ArrayList();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject resObj = response.getJSONObject(i);
                // A JSONException on any plan object skips only that object, and the scan goes on.
                if (name.equals(resObj.getString("workout_name"))) {
                    if (!resObj.getString("workout").equals("")) {
                        holder.workoutLayout.setVisibility(android.view.View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.workoutText.setText(Html.fromHtml(resObj.getString("workout"), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            holder.workoutText.setText(Html.fromHtml(resObj.getString("workout")));
                        }
                    }
                    // Reset again for the matched plan, so videos come only from this plan's
                    // "items".
                    owner.videoItems = new ArrayList();
                    JSONArray videosArray = resObj.getJSONArray("items");
                    for (int j = 0; j < videosArray.length(); j++) {
                        JSONObject item = videosArray.getJSONObject(j);
                        try {
                            ExerciseItem da = new ExerciseItem();
                            // Keep only the videos whose id is listed for this exercise
                            for (int n = 0; n < owner.exerciseIds.size(); n++) {
                                // Each video is kept once per matching id, so an id listed twice
                                // in exerciseIds adds the same item twice. A video missing a field
                                // is skipped by the inner catch.
                                if (owner.exerciseIds.get(n).equals(item.getString("id"))) {
                                    da.setTitle(item.getString("title"));
                                    da.setUrl(item.getString("url"));
                                    // The JSON key is read as spelled here, "discription".
                                    da.setDescription(item.getString("discription"));
                                    da.setId(item.getString("id"));
                                    owner.videoItems.add(da);
                                }
                            }
                        } catch (JSONException e) { e.printStackTrace(); }
                    }
                    // Stops at the first plan with this name; later plans with the same name are
                    // ignored.
                    break;
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }
        // The grid is shown only when at least one video matched.
        if (owner.videoItems == null || owner.videoItems.size() == 0) {
        } else {
            holder.videoLayout.setVisibility(android.view.View.VISIBLE);
            VideoAdapter adapter = new VideoAdapter(owner.context, owner.videoItems, owner, "member");
            holder.videoList.setAdapter(adapter);
        }
    }
}
