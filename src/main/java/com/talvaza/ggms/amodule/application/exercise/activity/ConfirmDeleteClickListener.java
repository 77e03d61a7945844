/*
 * Handles the Yes button of the delete confirmation by asking the manage screen to delete the
 * exercise whose id was captured when the dialog was built.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageExcersice activity;
    final String exerciseId;

    ConfirmDeleteClickListener(final ManageExcersice activity, final String exerciseId) {
        this.activity = activity;
        this.exerciseId = exerciseId;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.deleteExercise(this.exerciseId);
    }
}
