/*
 * Dialog button handler whose onClick has an empty body, so a click does nothing beyond what the
 * dialog itself does.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final AssignExcersice activity;

    DialogCancelListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
