/*
 * Turns the exercise-plan JSON array into ExerciseItem objects and shows them. Each element
 * becomes one item filled from its keys, plus sub-items built from its "items" array. Every item
 * is appended to the activity's exercises list, which loadExercises reset before sending the
 * request. Finally a new ExercisePlanAdapter is bound, with the activity as its action listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exercise.workout.ExerciseItem;
import app.exercise.workout.ExercisePlanAdapter;

/**
 * Fills the exercise list from the view_exerciseplan.php response, one item per row
 * together with its video sub-items.
 */

class ExercisePlanResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ManageExcersice activity;
    ExercisePlanResponseListener(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void onResponse(JSONArray array) {
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.progressDialog.dismiss();
        for(int i=0; i<array.length();i++){
            ExerciseItem exerciseItem = new ExerciseItem();

            try {
                JSONObject object = array.getJSONObject(i);
                // As the code stands, "workout_name" goes to the plan id, "gym_id" to the note and
                // "workout_namee" to the plan name.
                exerciseItem.setPlanId(object.getString("workout_name"));
                exerciseItem.setNote(object.getString("gym_id"));
                exerciseItem.setPlanName(object.getString("workout_namee"));
                exerciseItem.setWorkout(object.getString("workout"));
                exerciseItem.setDate(object.getString("date"));
                // A fresh list for each element, so every item keeps its own sub-items even though
                // the activity field is reused.
                activity.workoutItems = new ArrayList<>();
                JSONArray array2 = object.getJSONArray("items");

                for (int j = 0; j<array2.length();j++){
                    // A sub-item that cannot be read ends the whole item list
                    JSONObject object2 = array2.getJSONObject(j);
                    try {
                        ExerciseItem eitem = new ExerciseItem();
                        // An empty title, url or description is stored as "NA"; a missing key
                        // throws inside the inner try and drops only this sub-item.
                        if(object2.getString("title").equalsIgnoreCase("")){
                            eitem.setTitle("NA");
                        } else {
                            eitem.setTitle(object2.getString("title"));
                        }
                        if(object2.getString("url").equalsIgnoreCase("")){
                            eitem.setVideoId("NA");
                        } else {
                            eitem.setVideoId(object2.getString("url"));
                        }
                        if(object2.getString("discription").equalsIgnoreCase("")){
                            eitem.setDescription("NA");
                        } else {
                            eitem.setDescription(object2.getString("discription"));
                        }
                        activity.workoutItems.add(eitem);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }

                // Skipped when the outer block throws, which leaves that item without sub-items.
                exerciseItem.setSubItems(activity.workoutItems);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The item is added even when parsing failed, so a bad element still shows as a partly
            // filled row.
            activity.exercises.add(exerciseItem);
        }

        // The adapter is rebuilt on every load rather than updated.
        activity.adapter = new ExercisePlanAdapter(activity,activity.exercises,activity);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
