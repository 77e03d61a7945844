/*
 * Stores the spinner choice on the activity, reading the id and the name at the same position from
 * the parallel category lists.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the chosen exercise category (id = key, name = value).
 */

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    final AddExcersice activity;
    CategorySelectedListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // workoutName receives the id, which is empty for the placeholder, and the save check
        // relies on that.
        activity.workoutName = activity.categoryIds.get(position);
        activity.selectedCategory = activity.categoryNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
