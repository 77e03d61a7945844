/*
 * Turns a date chosen in a picker dialog into "yyyy-MM-dd" text in the given view, by building a
 * day-month-year string, parsing it with "dd-MM-yyyy" and formatting it again.
 */
package com.talvaza.ggmsmultigym.amodule.application.userLog.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final ULogHistory history;
    final TextView dateView;

    DatePickedListener(ULogHistory history, TextView view) {
        this.history = history;
        this.dateView = view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at zero, so 1 is added: day 5 with month index 2 gives "5-3-"
        // followed by the year.
        String date = day + "-" + (month + 1) + "-" + year;
        java.util.Date date2 = null;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        try {
            date2 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The second pattern pads day and month to two digits, so "5-3-" plus the year is shown as
        // the year followed by "-03-05".
        format = new SimpleDateFormat("yyyy-MM-dd");

        String date_send = format.format(date2);

        dateView.setText(date_send);
    }
}
