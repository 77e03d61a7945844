/*
 * Fills four parallel lists on the activity from the JSON reply (names, ids, descriptions, plan
 * lists), where index i in each list belongs to spinner row i. It first appends a placeholder row,
 * then one row per category, and binds the names to the spinner. If a category's workout_name
 * equals workoutName, that category is preselected and the spinner is disabled. It ends by passing
 * the spinner and selectedItem to setExerciseSpinnerListener.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.talvaza.ggms.R;

import app.exercise.workout.ExerciseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final AssignExcersice activity;
    final ProgressBar progressBar;
    final String workoutName;
    final Spinner spinner;
    final String selectedItem;

    CategoryLoadListener(AssignExcersice activity, ProgressBar progressBar, String workoutName, Spinner spinner, String selectedItem) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.workoutName = workoutName;
        this.spinner = spinner;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onResponse(JSONArray response) {

        progressBar.setVisibility(View.GONE);
        activity.exerciseNames.add("Select Exercise Category");
        activity.exerciseIds.add("");
        activity.memberNameList.add("");
        activity.planLists.add(null);
        String categoryId = null;
        for (int i = 0; i < response.length(); i++) {

            try {
                JSONObject obj = response.getJSONObject(i);

                if (workoutName.equals(obj.getString("workout_name"))) {
                    // The match is on workout_name but the value kept is workout_namee, the same
                    // text shown in the spinner, so getPosition below can find it.
                    categoryId = obj.getString("workout_namee");
                }

                // All three reads happen before any add, so a missing key here leaves every list
                // untouched.
                String name = obj.getString("workout_namee");
                String id = obj.getString("workout_name");
                String member = obj.getString("workout");
                activity.exerciseNames.add(name);
                activity.exerciseIds.add(id);
                activity.memberNameList.add(member);
                // A fresh list per category, so each planLists entry is a separate list.
                activity.assignedPlans = new ArrayList<>();
                JSONArray planArray = obj.getJSONArray("items");

                for (int j = 0; j < planArray.length(); j++) {

                    JSONObject row = planArray.getJSONObject(j);

                    // A bad field in one item row skips only that item; the category's other items
                    // are kept.
                    try {

                        ExerciseItem list = new ExerciseItem();
                        list.setId(row.getString("id"));
                        list.setTitle(row.getString("title"));
                        list.setUrl(row.getString("url"));
                        list.setDescription(row.getString("discription"));

                        activity.assignedPlans.add(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                activity.planLists.add(activity.assignedPlans);

            } catch (JSONException e) {
                e.printStackTrace();
                // If the three adds already ran (items missing, or an items row not an object), a
                // null plan list keeps planLists as long as exerciseNames; if the failure came
                // before the adds, the sizes already match and nothing is added.
                if (activity.planLists.size() < activity.exerciseNames.size()) {
                    activity.planLists.add(null);
                }
            }
        }

        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.exerciseNames);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(activity.memberAdapter);

        // A category already chosen for this plan is preselected and locked
        if (categoryId != null) {
            int spinnerPosition = activity.memberAdapter.getPosition(categoryId);
            spinner.setSelection(spinnerPosition);
            spinner.setEnabled(false);
        }

        activity.setExerciseSpinnerListener(spinner, selectedItem);
    }
}
