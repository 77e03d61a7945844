/*
 * Turns the JSON array of exercise plans into ExerciseItem objects and hands them to a new
 * ExerciseAdapter for the manage screen. Each plan carries an id, two names, the workout and a
 * date, plus an items array of videos. A video's title, url or discription becomes NA when it is
 * empty. Plans are appended to the activity's exercises list, which loadExercises resets before
 * each request.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exercise.adapter.ExerciseAdapter;
import app.exercise.workout.ExerciseItem;
import com.android.volley.Response;

class ExerciseListResponseListener implements Response.Listener<JSONArray> {
    final ManageExcersice activity;

    ExerciseListResponseListener(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JSONArray array) {
        // loadExercises hid the list before the fetch.
        this.activity.exerciseList.setVisibility(View.VISIBLE);
        this.activity.progressDialog.dismiss();
        for (int i = 0; i < array.length(); ++i) {
            final ExerciseItem item = new ExerciseItem();
            try {
                final JSONObject json = array.getJSONObject(i);
                item.setId(json.getString("id"));
                item.setWorkoutName(json.getString("workout_name"));
                item.setWorkoutNamee(json.getString("workout_namee"));
                item.setWorkout(json.getString("workout"));
                item.setDate(json.getString("date"));
                // planItems is replaced for every plan, so each plan gets its own list; after the
                // loop the field holds the last plan's items.
                this.activity.planItems = new ArrayList<ExerciseItem>();
                final JSONArray itemsJson = json.getJSONArray("items");
                for (int j = 0; j < itemsJson.length(); ++j) {
                    // an entry that is not an object stops reading this plan's items
                    final JSONObject jsonObj = itemsJson.getJSONObject(j);
                    try {
                        final ExerciseItem item2 = new ExerciseItem();
                        // Comparing with an empty string is only an emptiness test, so a blank
                        // value is shown as NA.
                        if (jsonObj.getString("title").equalsIgnoreCase("")) {
                            item2.setTitle("NA");
                        } else {
                            item2.setTitle(jsonObj.getString("title"));
                        }
                        if (jsonObj.getString("url").equalsIgnoreCase("")) {
                            item2.setUrl("NA");
                        } else {
                            item2.setUrl(jsonObj.getString("url"));
                        }
                        if (jsonObj.getString("discription").equalsIgnoreCase("")) {
                            item2.setDescription("NA");
                        } else {
                            item2.setDescription(jsonObj.getString("discription"));
                        }
                        this.activity.planItems.add(item2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                item.setItems(this.activity.planItems);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // The item is added even when parsing failed part way, so the row count always equals
            // the array length.
            this.activity.exercises.add(item);
        }
        // A fresh adapter is built on each load, so a reload after a delete shows the new list.
        this.activity.exerciseAdapter = new ExerciseAdapter(this.activity, this.activity.exercises, this.activity);
        this.activity.exerciseList.setAdapter(this.activity.exerciseAdapter);
    }
}
