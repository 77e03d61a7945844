/*
 * Confirm button of the delete dialog: it passes the assignment id captured at construction to
 * AssignDiet.deleteAssignDiet when clicked.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final AssignDiet assignDiet;
    final String assignId;

    DeleteConfirmListener(AssignDiet assignDiet, String assignId) {
        this.assignDiet = assignDiet;
        this.assignId = assignId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        assignDiet.deleteAssignDiet(assignId);
    }
}
