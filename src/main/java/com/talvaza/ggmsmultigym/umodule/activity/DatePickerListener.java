/*
 * Receives the date picked in a date dialog and writes it into a text view as year-month-day text,
 * going through a day-month-year string on the way.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final UserProfile userProfile;
    final TextView dateOfBirthView;

    DatePickerListener(UserProfile userProfile, TextView textview ) {
        this.userProfile = userProfile;
        this.dateOfBirthView = textview;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so it is shifted by one; day 5 of the third month
        // arrives as month 2 and becomes "5-3-" followed by the year.
        String dateText = dayOfMonth + "-" + (month + 1) + "-" + year;
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        try {
            date = inputFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // The output pattern pads day and month to two digits, so the "5-3-" text above is shown
        // as the year followed by "-03-05".
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        dateOfBirthView.setText(formattedDate);
    }
}
