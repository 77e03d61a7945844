/*
 * Dialog button handler for MyAttendance with an empty click body, so pressing the button only
 * closes the dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

class MyAttendanceDialogListener implements android.content.DialogInterface.OnClickListener {

    final MyAttendance activity;

    MyAttendanceDialogListener(MyAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {}
}
