package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the chosen category in step with the spinner position.
 */
class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    final AddExcersice activity;

    CategorySelectedListener(final AddExcersice activity) {
        this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> arg0, final View arg2, final int arg3, final long arg4) {
        // Both lists share positions. Position 0 is the placeholder and gives an empty
        // workoutName, which submit rejects.
        this.activity.workoutName = this.activity.categoryNames.get(arg3);
        this.activity.category = this.activity.workoutCategories.get(arg3);
    }

    public void onNothingSelected(final AdapterView<?> arg0) {
    }
}
