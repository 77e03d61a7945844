/*
 * Writes the date picked in a DatePickerDialog into the given TextView as yyyy-MM-dd. For example,
 * day 5 with month index 0 is first built as "5-1-" plus the year, then parsed and reformatted to
 * the year followed by "-01-05".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class AddPaymentDateSetListener implements DatePickerDialog.OnDateSetListener {
   final AddPayment owner;
   final TextView dateView;
   AddPaymentDateSetListener(AddPayment owner, TextView dateView) {
        this.owner=owner;
       this.dateView=dateView;
    }
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1; the parts are not zero-padded, and
        // the dd-MM-yyyy parse accepts single digits.
        String dateValue = day + "-" + (month + 1) + "-" + year;

        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(dateValue);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String outputText = outputFormat.format(date);
        dateView.setText(outputText);
    }
}
