/*
 * Writes a date picked in a dialog into the given text view as yyyy-MM-dd and, in "call" mode,
 * reloads the report with that date and the current from and to views.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickedListener implements DatePickerDialog.OnDateSetListener{
        final TaxReport report;
        final TextView view;
        final String mode;

        DatePickedListener(TaxReport report, TextView view, String mode) {
            this.report = report;
            this.view = view;
            this.mode = mode;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Picker months arrive zero-based, hence the +1. Parsing and then reformatting yields
            // a zero-padded yyyy-MM-dd string, which is the form showDatePicker later parses as a
            // minimum date.
            String yr = day + "-" + (month + 1) + "-" + year;
            String pattern = "dd-MM-yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date todate = null;
            try {
                todate = simpleDateFormat.parse(yr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String patternNew = "yyyy-MM-dd";
            SimpleDateFormat simpleDatePatternNew = new SimpleDateFormat(patternNew);
            String res = simpleDatePatternNew.format(todate);

            // The view is set before loadReport because in range mode the to-date argument is read
            // back from toDateView, which may be this same view.
            this.view.setText(res);
            if (this.mode.equals("call")) {
                //load report
                report.loadReport(res, this.report.fromDateView.getText().toString(), this.report.toDateView.getText().toString());
            }
        }
    }
