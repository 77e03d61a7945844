package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.DialogInterface;

/**
 * Cancel option of the exercise delete confirmation — no action.
 */

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManageExcersice activity;
    CancelDeleteListener(ManageExcersice activity) { this.activity = activity; }

    /**
     * Nothing to do here; the dialog closes on its own after a button click.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
