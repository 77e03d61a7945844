/*
 * Turns each JSON object in the reply into an ExerciseAssign, appends it to
 * activity.exercisePlans, then binds a new ExerciseAssignAdapter over that list to assignedList.
 * The list view is made visible and the progress dialog dismissed before parsing, so both happen
 * even for an empty array, which gives an adapter over whatever exercisePlans already holds.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;

import app.exercise.adapter.ExerciseAssign;
import app.exercise.adapter.ExerciseAssignAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MembersLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final AssignExcersice activity;

    MembersLoadListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        activity.assignedList.setVisibility(View.VISIBLE);

        activity.progressDialog.dismiss();
        for (int i = 0; i < jsonArray.length(); i++) {
            ExerciseAssign assign = new ExerciseAssign();

            try {
                JSONObject object = jsonArray.getJSONObject(i);

                // Key mapping: member_id goes to setWorkoutId, category to setCategoryId and
                // workout to setUserType.
                assign.setId(object.getString("id"));
                assign.setDate(object.getString("date"));
                assign.setName(object.getString("member_name"));
                assign.setWorkoutId(object.getString("member_id"));
                assign.setCategoryName(object.getString("category_name"));
                assign.setCategoryId(object.getString("category"));
                assign.setUserType(object.getString("workout"));

            } catch (JSONException e) {
                // An item with a missing key is skipped and not added to the list.
                e.printStackTrace();
                continue;
            }

            // Reached only when every key was read.
            activity.exercisePlans.add(assign);
        }

        activity.exercisePlanAdapter = new ExerciseAssignAdapter(activity, activity.exercisePlans, activity);
        activity.assignedList.setAdapter(activity.exercisePlanAdapter);
    }
}
