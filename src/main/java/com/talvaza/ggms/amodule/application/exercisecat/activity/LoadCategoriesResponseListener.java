/*
 * Turns the server's JSON array into ExerciseCategory objects, hands them to a new
 * ExerciseCatAdapter and reports how many there are. The "id" and "workout_cat" fields of each
 * element fill one object. Each object is appended to the activity's categories list, which
 * loadCategories emptied before it sent the request.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import app.common.base.core.module.exercisecat.list.ExerciseCatAdapter;
import app.common.base.core.module.exercisecat.list.ExerciseCategory;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadCategoriesResponseListener implements Response.Listener<JSONArray> {

    final ManageExerciseCat activity;

    LoadCategoriesResponseListener( ManageExerciseCat activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONObject jsonObject;
        // An empty array skips the loop and leads to an empty adapter and the message "Total: 0
        // Category".
        for (int i = 0; i < response.length(); i++) {
            ExerciseCategory category = new ExerciseCategory();
            try {
                jsonObject = response.getJSONObject(i);

                category.setId(jsonObject.getString("id"));
                category.setName(jsonObject.getString("workout_cat"));
                activity.progressDialog.dismiss();
            } catch (JSONException err) {
                err.printStackTrace();
                activity.progressDialog.dismiss();
            }
            // The add sits outside the try, so an element with a missing key is still listed and
            // counted, with only the fields read before the failure set.
            activity.categories.add(category);
        }
        activity.progressDialog.dismiss();
        // The activity is passed twice, because it also implements
        // ExerciseCatAdapter.ActionListener and provides onDeleteClick.
        activity.adapter = new ExerciseCatAdapter(activity, activity.categories, activity);
        activity.categoryList.setAdapter(activity.adapter);
        // LENGTH_INDEFINITE: "Total: 3 Category" for three rows stays until
        // dismissed or replaced.
        Snackbar.make(activity.mainLayout, "Total: " + String.valueOf(activity.categories.size())+ " Category", Snackbar.LENGTH_INDEFINITE).show();
    }
}
