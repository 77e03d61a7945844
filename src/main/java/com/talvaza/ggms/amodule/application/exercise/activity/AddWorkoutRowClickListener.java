/*
 * On click, appends one blank ExerciseItem row, tells the adapter about that single insertion and
 * scrolls to the new row.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;

import app.exercise.workout.ExerciseItem;

class AddWorkoutRowClickListener implements View.OnClickListener {
    final AddExcersice activity;

    AddWorkoutRowClickListener(final AddExcersice activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        // count is set to the current size, so inserting at that index appends: with three rows,
        // the new one goes to index 3.
        this.activity.count = this.activity.exercises.size();
        this.activity.exercises.add(this.activity.count, new ExerciseItem("", "", ""));
        this.activity.exerciseAdapter.notifyItemInserted(this.activity.count);
        this.activity.exerciseList.scrollToPosition(this.activity.count);
    }
}
