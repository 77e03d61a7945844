/*
 * Date-picker callback that writes the chosen date into a text view as day/month/year with
 * two-digit day and month. It builds a dash-separated string, parses it, then formats it again.
 */
package com.talvaza.commerce.user.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final EditProfile profile;
    final TextView dateView;

    DateSetListener(EditProfile profile, TextView dateView) {
        this.profile = profile;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // The picker's month is zero-based, so March arrives as 2 and must become 3.
        int monthNew = month + 1;
        // Day 5 and month 3 give "5-3-" plus the year; the later format pads these to "05/03/"
        // plus the year.
        String dateString = dayOfMonth + "-" + monthNew + "-" + year;

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String finalDate;
        SimpleDateFormat desiredDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        finalDate = desiredDateFormat.format(date);

        dateView.setText(finalDate);
    }
}
