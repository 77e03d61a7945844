/*
 * Builds the category spinner from a JSON array of workouts. A placeholder goes in first; then
 * each element adds its label, name, workout text and parsed exercise items to four parallel lists
 * on the activity. If an element's workout_name equals workoutName, the spinner is set to that
 * label and disabled. Finally bindMemberSpinner is called with the category spinner and the
 * category string.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;
import app.exercise.workout.ExerciseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryListCallback implements com.android.volley.Response.Listener<JSONArray> {

    final AssignExcersice activity;
    final ProgressBar progressBar;
    final String workoutName;
    final Spinner categorySpinner;
    final String category;

    CategoryListCallback(AssignExcersice activity, ProgressBar progressBar, String workoutName,
                         Spinner categorySpinner, String category) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.workoutName = workoutName;
        this.categorySpinner = categorySpinner;
        this.category = category;
    }

    @Override
    public void onResponse(JSONArray exercisesArray) {
        progressBar.setVisibility(View.GONE);
        activity.exerciseCategories.add("Select Exercise Category");
        activity.memberNames.add("");
        activity.exerciseNames.add("");
        activity.exerciseGroups.add(null);
        // Stays null when no element's workout_name equals workoutName, and then the spinner is
        // neither preselected nor disabled.
        String workoutLabelName = null;
        for (int i = 0; i < exercisesArray.length(); i++) {
            try {
                JSONObject c = exercisesArray.getJSONObject(i);
                String label = c.getString("workout_namee");
                String name = c.getString("workout_name");
                String workout = c.getString("workout");
                if (workoutName.equals(name)) {
                    workoutLabelName = label;
                }
                activity.exerciseCategories.add(label);
                activity.memberNames.add(name);
                activity.exerciseNames.add(workout);
                // A new list for each workout, so each group added to exerciseGroups is a separate
                // object and no two categories share exercises.
                activity.assignedPlans = new ArrayList<>();

                JSONArray itemsArray = c.getJSONArray("items");
                for (int j = 0; j < itemsArray.length(); j++) {
                    JSONObject d = itemsArray.getJSONObject(j);
                    // A bad item is skipped, and the rest of the group is kept.
                    try {
                        ExerciseItem exercise = new ExerciseItem();
                        exercise.setId(d.getString("id"));
                        exercise.setTitle(d.getString("title"));
                        exercise.setVideoId(d.getString("url"));
                        exercise.setDescription(d.getString("discription"));
                        activity.assignedPlans.add(exercise);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                activity.exerciseGroups.add(activity.assignedPlans);
            } catch (JSONException e) {
                // Label, name and workout are all read before any add. If workout_name is missing,
                // nothing was added and no null is needed. If items is missing, three lists have
                // grown by one and a null group evens them.
                e.printStackTrace();
                // A null group is added only for a category whose label was added.
                if (activity.exerciseGroups.size() < activity.exerciseCategories.size()) {
                    activity.exerciseGroups.add(null);
                }
            }
        }
        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.exerciseCategories);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(activity.memberAdapter);
        if (workoutLabelName != null) {
            // getPosition returns the first matching label, so with duplicate labels the earliest
            // one is selected.
            int spinnerPosition = activity.memberAdapter.getPosition(workoutLabelName);
            categorySpinner.setSelection(spinnerPosition);
            // Disabled so the matched category cannot be changed from the spinner.
            categorySpinner.setEnabled(false);
        }
        activity.bindMemberSpinner(categorySpinner, category);
    }
}
