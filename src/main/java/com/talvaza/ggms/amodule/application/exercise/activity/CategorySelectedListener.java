/*
 * Copies the chosen spinner position into the activity: workoutName gets the id from categoryNames
 * and category gets the display text from workoutCategories. Choosing the placeholder gives an
 * empty workoutName.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    final AddExcersice activity;

    CategorySelectedListener(final AddExcersice activity) {
        this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.activity.workoutName = this.activity.categoryNames.get(position);
        this.activity.category = this.activity.workoutCategories.get(position);
    }

    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
