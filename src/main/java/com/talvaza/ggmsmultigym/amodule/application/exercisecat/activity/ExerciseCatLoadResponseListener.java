/*
 * Turns the JSON array returned for the category list into ExerciseCat objects and appends them to
 * the activity's categories list. It then shows them through a new ExerciseCatAdapter and ends
 * with a count in a Snackbar that stays until it is dismissed.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import app.dalrizo.gym.ExerciseCat;
import app.dalrizo.gym.ExerciseCatAdapter;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExerciseCatLoadResponseListener implements Response.Listener<JSONArray> {
    final ManageExerciseCat activity;

    ExerciseCatLoadResponseListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray result) {
        activity.progressDialog.dismiss();
        for(int i = 0; i < result.length(); i++) {
            ExerciseCat equipment = new ExerciseCat();

            // A row missing any of the four keys keeps the fields set before the failure and is
            // still added to the list.
            try {
                JSONObject object = result.getJSONObject(i);
                equipment.setId(object.getString("id"));
                equipment.setName(object.getString("workout_cat"));
                equipment.setGymIds(object.getString("gym_id"));
                equipment.setAssignedGymName(object.getString("gym_names"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.categories.add(equipment);
        }
        // A fresh adapter is attached on each load because loadCategories replaced categories with
        // a new list.
        activity.categoryAdapter = new ExerciseCatAdapter(activity, activity.categories, activity);
        activity.categoryList.setAdapter(activity.categoryAdapter);
        // For three rows the text reads "Total: 3 Category".
        CharSequence message = "Total: "+String.valueOf(activity.categories.size()+" Category");
        Snackbar.make(activity.mainLayout, message, Snackbar.LENGTH_INDEFINITE).show();
    }
}
