/*
 * Dialog button handler that asks the activity to delete the assignment whose string it was built
 * with.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final String value;
    final AssignDiet diet;

    ConfirmDeleteClickListener(AssignDiet activity, String str) {
        diet = activity;
        value = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button this is attached to starts the delete.
        diet.deleteAssignment(value);
    }
}
