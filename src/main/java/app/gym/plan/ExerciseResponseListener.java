/*
 * Converts the exercise JSON array into ExerciseItem rows on the fragment's items list. It binds
 * them through an ExerciseAdapter that receives the fragment as its action listener together with
 * the "member" mode string.
 */
package app.gym.plan;

import android.view.View;

import app.exercise.adapter.ExerciseAdapter;
import app.exercise.workout.ExerciseItem;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExerciseResponseListener implements Response.Listener<JSONArray> {
    private final ExerciseFragment fragment;

    ExerciseResponseListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        fragment.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            ExerciseItem items = new ExerciseItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                items.setId(jsonObject.getString("id"));
                items.setCategoryName(jsonObject.getString("category_name"));
                items.setCategory(jsonObject.getString("category"));
                items.setWorkout(jsonObject.getString("workout"));
                items.setDate(jsonObject.getString("date"));
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed element is still added below, partly filled, and the empty text
                // appears above a list that otherwise stays visible.
                fragment.emptyText.setVisibility(View.VISIBLE);
            }
            fragment.items.add(items);
        }
        // The fragment is passed as the ExerciseAdapter.ExerciseActionListener it implements.
        fragment.adapter = new ExerciseAdapter(fragment.getActivity(), fragment.items, fragment, "member");
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
