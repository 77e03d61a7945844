/*
 * Takes the day chosen in the date picker and writes it into the target text view as yyyy-MM-dd,
 * the form that the confirm listener and formatDate parse.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final SalesTrackerAct act;
    final TextView dateView;

    DateSetListener(SalesTrackerAct instance, TextView dv) {
        act = instance;
        dateView = dv;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence month + 1. For example, day 5 of month index 2
        // in year Y becomes "5-3-Y", which the dd-MM-yyyy parser accepts without leading zeros and
        // which is then written as Y-03-05.
        String Print_Date = (dayOfMonth) + "-" + (month + 1) + "-" + year;

        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = formatter.parse(Print_Date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Store_Date = new SimpleDateFormat("yyyy-MM-dd").format(date);

        dateView.setText(Store_Date);
    }
}
