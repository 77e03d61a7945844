/*
 * Turns the date chosen in a DatePickerDialog into yyyy-MM-dd text and writes it into the given
 * TextView, which DateRangeClickListener later reads back with that same pattern.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// DatePicker date set listener
class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final CollectionReport report;
    final TextView dateView;

    DatePickedListener(CollectionReport report, TextView dateView) {
        this.report = report;
        this.dateView = dateView;
    }

    // the callback received when the user "sets" the Date in the DatePickerDialog
    @Override
    public void onDateSet(DatePicker view, int yearSelected,
                          int monthOfYear, int dayOfMonth) {
        // DatePicker counts months from 0, so one is added; for example, day 5, month index 2 and
        // year Y give "5-3-Y".
        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + yearSelected;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date newDate = null;
        try {
            newDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reformatting turns "5-3-Y" into "Y-03-05", zero-padded, which is the form
        // DateRangeClickListener parses and sends on.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date2 = sdf.format(newDate);
        dateView.setText(date2);
    }
}
