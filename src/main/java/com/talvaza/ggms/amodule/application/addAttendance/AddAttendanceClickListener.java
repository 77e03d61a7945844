/*
 * Dialog button listener that keeps an AddAttendance instance in a final field; its click handler
 * runs no code for any button.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.content.DialogInterface;

class AddAttendanceClickListener implements DialogInterface.OnClickListener {
    final AddAttendance attendance;

    AddAttendanceClickListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
