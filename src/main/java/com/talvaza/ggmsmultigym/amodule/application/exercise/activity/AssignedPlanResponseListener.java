/*
 * Turns the assigned-plan JSON array into ExerciseAssign rows. It hides the loading bar, shows the
 * list, copies each object's fields into a new item and appends it to activity.plans. A new
 * adapter is then set. loadAssignedPlans empties plans before the request, so each reload replaces
 * the earlier rows instead of adding to them.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exercise.workout.ExerciseAssign;
import app.exercise.workout.ExerciseAssignAdapter;

class AssignedPlanResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AssignExcersice activity;

    AssignedPlanResponseListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.planList.setVisibility(View.VISIBLE);
        for (int i = 0; i < jSONArray.length(); i++) {
            ExerciseAssign exerciseAssign = new ExerciseAssign();
            try {
                JSONObject object = jSONArray.getJSONObject(i);
                exerciseAssign.setId(object.getString("id"));
                exerciseAssign.setDescription(object.getString("gym_id"));
                exerciseAssign.setName(object.getString("date"));
                exerciseAssign.setTitle(object.getString("member_name"));
                exerciseAssign.setCategoryId(object.getString("member_id"));
                exerciseAssign.setCategoryName(object.getString("category_name"));
                exerciseAssign.setSubCategory(object.getString("category"));
                exerciseAssign.setUrl(object.getString("workout"));
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            activity.plans.add(exerciseAssign);
        }
        // The same plans list is passed for both list arguments of the adapter.
        activity.planAdapter = new ExerciseAssignAdapter(activity, activity.plans, activity.plans, activity);
        activity.planList.setAdapter(activity.planAdapter);
    }
}
