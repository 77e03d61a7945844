/*
 * Opens a DatePickerFragment on each tap of the date field, passing "addattendance" under the
 * "showDialog" argument key and showing the fragment under the tag "Date Picker".
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {
    final AddAttendance attendance;

    DatePickerClickListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View view) {
        /* Date Picker Dialog */
        DialogFragment dateFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("showDialog", "addattendance");
        dateFragment.setArguments(bundle);
        // Uses the framework FragmentManager from getFragmentManager, matching the
        // android.app.DialogFragment type.
        dateFragment.show(this.attendance.getFragmentManager(), "Date Picker");
    }
}
