/*
 * Receives the day picked in a dialog and writes it into the target text view as yyyy-MM-dd. For
 * "call" pickers it then reloads the report with that day and the current from and to fields.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final PlanReport activity;
    final TextView targetView;
    final String action;


    DateSetListener(PlanReport menuView, TextView textView, String str) {
        this.activity = menuView;
        this.targetView = textView;
        this.action = str;
    }


    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is zero-based, hence the +1: day 5 with month index 0 becomes "5-1-"
        // plus the year, and is written out as year-01-05.
        String dateStr = day + "-" + (month+1) + "-" + year;
        String format = "dd-MM-yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // The field is set before the reload, so when the target is the to-date field the range
        // request reads the new value.
        targetView.setText(formattedDate);

        // "call" marks pickers whose choice reloads the report
        if(action.equals("call"))
        {
            activity.loadReport(formattedDate,activity.fromDateView.getText().toString(),activity.toDateView.getText().toString());
        }

    }
}
