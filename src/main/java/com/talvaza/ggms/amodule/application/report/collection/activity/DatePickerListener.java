/*
 * Copies the day chosen in a date picker into a TextView as a yyyy-MM-dd string, the form that
 * ApplyDateFilterListener later parses and sends.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final CollectionReport report;
    final TextView dateView;

    DatePickerListener(CollectionReport report, TextView dateView) {
        this.report = report;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1, so day 5 of month index 0 becomes "5-1-"
        // followed by the year, with no padding.
        String str = dayOfMonth + "-" + (month + 1) + "-" + year;
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Going through a parsed Date zero-pads the day and month, so that day ends in "-01-05".
        String newDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        dateView.setText(newDate);
    }
}
