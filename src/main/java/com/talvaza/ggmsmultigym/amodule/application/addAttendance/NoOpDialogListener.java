/*
 * Dialog button action for AddAttendance whose click body is empty, so the button just closes the
 * dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** No-op dialog button action. */
class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {

    final AddAttendance activity;

    NoOpDialogListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {}
}
