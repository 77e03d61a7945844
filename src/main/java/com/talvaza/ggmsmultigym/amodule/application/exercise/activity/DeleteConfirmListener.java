/*
 * Positive button of the delete dialog; it passes the exercise name given at construction to
 * ManageExcersice.deleteExercise, which sends the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.DialogInterface;

/**
 * Confirms deletion of an exercise.
 */

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ManageExcersice activity;
    final String exerciseName;
    DeleteConfirmListener(ManageExcersice activity, String exerciseName) {
        this.activity = activity;
        this.exerciseName = exerciseName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteExercise(exerciseName);
    }
}
