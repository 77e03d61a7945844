/*
 * Cancel handler for a dialog on MarkAttandance that takes no action, so choosing it only closes
 * the dialog.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.DialogInterface;

class MarkAttendanceCancelListener implements android.content.DialogInterface.OnClickListener {
    final MarkAttandance activity;

    MarkAttendanceCancelListener(MarkAttandance attandance) {
        activity = attandance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
