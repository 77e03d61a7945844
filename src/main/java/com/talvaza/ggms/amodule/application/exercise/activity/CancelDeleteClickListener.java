/*
 * Handles the No button of the delete confirmation. It does nothing, and the dialog closes on the
 * button press.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageExcersice activity;

    CancelDeleteClickListener(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
