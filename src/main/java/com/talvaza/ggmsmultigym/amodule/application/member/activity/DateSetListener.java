/*
 * Turns a date picked in a DatePickerDialog into yyyy-MM-dd text and writes it to the given
 * TextView. The type tag chooses what else happens. An "sday" date is also sent to
 * AddOn.computeExpiryDate and needs a plan first, and every other tag just shows the date.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddOn addOn;
    final String type;
    final TextView dateView;

    DateSetListener(AddOn addOn, String type, TextView dateView) {
        this.addOn = addOn;
        this.type = type;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1: day 5, monthOfYear 0 and year Y give "5-1-Y",
        // which the two formats turn into "Y-01-05".
        String dateStr = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formatting through a Date zero-pads day and month, which the raw concatenation above
        // does not.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = outputFormat.format(date);

        if (type.equals("anni")) {
            dateView.setText(formattedDate);
        }
        if (type.equals("sday")) {
            // A "sday" date is kept only when a plan is selected (planId isn't the "Select Plan" placeholder).
            // computeExpiryDate receives the yyyy-MM-dd string.
            if (!addOn.planId.equalsIgnoreCase("Select Plan")) {
                dateView.setText(formattedDate);
                addOn.computeExpiryDate(formattedDate);
            } else {
                AddMember.showMessage(addOn, "Please Select Plan", "e");
            }
        } else {
            dateView.setText(formattedDate);
        }
    }
}
