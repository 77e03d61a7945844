/*
 * Turns a date chosen in a picker dialog into year-month-day text and writes it into the given
 * text view. When the mode string is "call", it also reloads the owning screen's report with that
 * text and the current from and to fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final PlanReport activity;
    private final TextView textbox;
    private final String cll;

    DatePickedListener(PlanReport activity, TextView textbox, String cll) {
        this.activity = activity;
        this.textbox = textbox;
        this.cll = cll;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
        // Month arrives zero-based, hence the +1: dayOfMonth 5 with monthOfYear 2 builds "5-3-"
        // plus the year, which the two formats turn into the year followed by "-03-05".
        String tmsg = dayOfMonth + "-" + (monthOfYear + 1) + "-"
                + year;
        Date maxDate = null;
        DateFormat f = new SimpleDateFormat("dd-MM-yyyy");
        try {
            maxDate = f.parse(tmsg);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        f = new SimpleDateFormat("yyyy-MM-dd");
        tmsg = f.format(maxDate);
        textbox.setText(tmsg);
        if (cll.equals("call")) {
            // When the to field is the one being picked, it already holds the new text here, so a
            // range reload sees both ends.
            String orgID = activity.fromDateText.getText().toString();
            String mamt = activity.toDateText.getText().toString();
            activity.loadReport(tmsg, orgID, mamt);
        }
    }
}
