/*
 * Dialog button handler that asks the activity to delete the assignment whose id was given at
 * construction; which button was pressed is ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.DialogInterface;

class DeleteAssignmentConfirmListener implements DialogInterface.OnClickListener {

    final AssignExcersice activity;
    final String itemId;

    DeleteAssignmentConfirmListener(AssignExcersice activity, String itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteAssignment(itemId);
    }
}
