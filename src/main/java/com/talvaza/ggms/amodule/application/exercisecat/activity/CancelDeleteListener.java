/*
 * Handles the No button of the delete confirmation; it does nothing, so the dialog just closes and
 * nothing is deleted.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.content.DialogInterface;

/**
 * Keeps a reference to the activity even though onClick makes no use of it.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {

    final ManageExerciseCat activity;

    CancelDeleteListener(ManageExerciseCat activity){
        this.activity = activity;
    }
//CANCEL DELETE
    public void onClick(DialogInterface dialog, int which) {

    }
}
