/*
 * Appends an empty ExerciseItem row to the activity's shared workout list and scrolls to it.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import app.exercise.workout.ExerciseItem;

/**
 * Adds another blank video-link row to the workout detail list.
 */

class AddWorkoutRowClickListener implements View.OnClickListener {
    final AddExcersice activity;
    AddWorkoutRowClickListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // exerciseCount is set to the current size, so the new row goes at the end; with 3 rows it
        // is inserted, announced and scrolled to at index 3.
        activity.exerciseCount=activity.exercises.size();
        activity.exercises.add(activity.exerciseCount,new ExerciseItem("","",""));
        activity.exerciseAdapter.notifyItemInserted(activity.exerciseCount);
        activity.exerciseRecycler.scrollToPosition(activity.exerciseCount);

    }
}
