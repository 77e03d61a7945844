/*
 * Dialog button handler whose onClick takes no action for any button index; it only stores the
 * AssignExcersice activity it was built with.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final AssignExcersice activity;

    CancelDialogListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
