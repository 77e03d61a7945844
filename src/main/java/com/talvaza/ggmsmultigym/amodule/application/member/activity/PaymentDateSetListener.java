/*
 * Writes the date picked in a DatePickerDialog into the TextView given at construction, as
 * yyyy-MM-dd text. It builds a d-M-yyyy string and parses it again to do this.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class PaymentDateSetListener implements DatePickerDialog.OnDateSetListener {
final TextView view;

        PaymentDateSetListener(AddPayment payment, TextView view) {
        this.payment = payment;
        this.view = view;
        }

@Override
public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // DatePicker months start at zero: day 5 with month index 2 in year Y builds "5-3-Y",
        // which is printed as "Y-03-05".
        String s = dayOfMonth + "-" + (month + 1) + "-" + year;

        SimpleDateFormat formatter;
        Date date = null;
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        try {
        date = formatter.parse(s);
        } catch (ParseException e) {
        e.printStackTrace();
        }
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        s = formatter.format(date);
        // this.view is the stored TextView; the parameter of the same name is the picker.
        this.view.setText(s);
        }
final AddPayment payment;

        }
