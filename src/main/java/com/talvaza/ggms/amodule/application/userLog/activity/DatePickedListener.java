/*
 * Writes the date chosen in the picker into its TextView as yyyy-MM-dd, which is the text form
 * that the filter's OK handler and formatDate parse.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    final ULogHistory history;
    final TextView dateView;

    DatePickedListener(ULogHistory h, TextView d){
        history = h;
        dateView = d;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so 1 is added. For example, day 5 with month index 2
        // builds "5-3-" plus the year; dd-MM-yyyy parses that, and the next step reformats it with
        // zero padding.
        String select_date = (day) + "-" + (month+1) + "-" + year;
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date startDate = null;
        try {
            startDate = df.parse(select_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String touser_date_time = new SimpleDateFormat("yyyy-MM-dd").format(startDate);
        dateView.setText(touser_date_time);
    }

}
