/*
 * Receives the time chosen after a follow-up date, stores it in the DatePickerFragment, and writes
 * the date prefix followed by the time into the fragment's dateView.
 */
package com.talvaza.ggmsmultigym.helper;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final DatePickerFragment fragment;
    private final String prefix;

    TimeSetListener(DatePickerFragment fragment, String prefix) {
        this.fragment = fragment;
        this.prefix = prefix;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        fragment.hour = selectedHour;
        fragment.minute = selectedMinute;
        // Only the minute is padded: hour 9 and minute 5 give "prefix 9:05", and the hour stays in
        // its 0 to 23 form.
        fragment.dateView.setText(prefix + " " + selectedHour + ":" + (selectedMinute < 10 ? "0" : "") + selectedMinute);
    }
}
