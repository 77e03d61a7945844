/*
 * Dialog handler that passes the exerciseId captured at construction to activity.deleteAssignment;
 * the button index i is not checked, so any button it is attached to starts the delete.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final AssignExcersice activity;
    final String exerciseId;

    DeleteConfirmListener(AssignExcersice activity, String exerciseId) {
        this.activity = activity;
        this.exerciseId = exerciseId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteAssignment(exerciseId);
    }
}
