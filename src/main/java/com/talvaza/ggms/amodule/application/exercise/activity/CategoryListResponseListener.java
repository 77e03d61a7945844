/*
 * Builds the add-exercise category spinner from a JSON array of categories and, in update mode,
 * preselects the category passed in. workoutCategories holds the display names and categoryNames
 * the matching ids. Both start with a Select Category placeholder, so one spinner position indexes
 * both lists.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryListResponseListener implements Response.Listener<JSONArray> {
    final AddExcersice activity;
    final String categoryName;

    CategoryListResponseListener(final AddExcersice activity, final String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public void onResponse(final JSONArray array) {
        this.activity.workoutCategories.add("Select Category");
        this.activity.categoryNames.add("");
        String selectedcategory = null;
        for (int i = 0; i < array.length(); ++i) {
            try {
                final JSONObject json = array.getJSONObject(i);
                // The match is an exact, case-sensitive compare on workout_cat. An entry without
                // workout_cat throws before anything is added and is skipped.
                if (this.categoryName.equals(json.getString("workout_cat"))) {
                    selectedcategory = json.getString("workout_cat");
                }
                this.activity.workoutCategories.add(json.getString("workout_cat"));
                this.activity.categoryNames.add(json.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.activity.categoryAdapter = new ArrayAdapter<>(this.activity.getBaseContext(), R.layout.spinner_item, this.activity.workoutCategories);
        this.activity.categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.categorySpinner.setAdapter(this.activity.categoryAdapter);
        // In add mode the spinner keeps its default position. In update mode a name with no match
        // falls back to the first Select Category entry.
        if (this.activity.mode.equals("update")) {
            if (selectedcategory != null) {
                final int tPostion = this.activity.categoryAdapter.getPosition(selectedcategory);
                this.activity.categorySpinner.setSelection(tPostion);
            } else {
                final int tPostion = this.activity.categoryAdapter.getPosition("Select Category");
                this.activity.categorySpinner.setSelection(tPostion);
            }
        }
        // Enabling comes last, after the adapter and any preselection are in place.
        this.activity.categorySpinner.setEnabled(true);
    }
}
