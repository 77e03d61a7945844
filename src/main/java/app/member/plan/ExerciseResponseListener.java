/*
 * Success handler for the exercise request: it maps each JSON object to an ExerciseItem and
 * appends it to the fragment's items, then sets a new ExercisePlanAdapter on the list, passing the
 * fragment as the adapter's action listener.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exercise.workout.ExerciseItem;
import app.exercise.workout.ExercisePlanAdapter;

class ExerciseResponseListener implements Response.Listener<JSONArray> {
    private final ExerciseFragment fragment;

    ExerciseResponseListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        fragment.progressDialog.dismiss();

        for (int i = 0; i < jsonArray.length(); i++) {
            ExerciseItem item = new ExerciseItem();
            try {

                JSONObject json = jsonArray.getJSONObject(i);

                item.setPlanId(json.getString("id"));
                // The plan name comes from "category_name" and the workout name from "category".
                item.setPlanName(json.getString("category_name"));
                item.setWorkoutName(json.getString("category"));
                item.setWorkout(json.getString("workout"));
                item.setDate(json.getString("date"));

            } catch (JSONException e) {
                // The item is still appended below, with whatever fields were set before the
                // missing key.
                e.printStackTrace();
                fragment.emptyText.setVisibility(View.VISIBLE);
            }

            fragment.items.add(item);

        }
        fragment.adapter = new ExercisePlanAdapter(fragment.getActivity(), fragment.items, fragment, "member");
        fragment.recyclerView.setAdapter(fragment.adapter);

    }

}
