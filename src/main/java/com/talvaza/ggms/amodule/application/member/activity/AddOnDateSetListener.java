/*
 * Turns a date picked in a DatePickerDialog into yyyy-MM-dd text for the TextView given at
 * construction. For dateType "sday" it also asks the add-on screen to update the expiry date;
 * every other type only shows the date.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class AddOnDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final AddOn addOn;
    private final String dateType;
    private final TextView textView;

    AddOnDateSetListener( AddOn addOn,String dateType, TextView textView) {
        this.addOn = addOn;
        this.dateType = dateType;
        this.textView = textView;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


        // DatePicker months are zero-based, hence the +1. For example, day 5 with month 0 gives
        // "5-1-" plus the year, which is later written as the year followed by "-01-05".
        String dateString = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat postFormat = new SimpleDateFormat("yyyy-MM-dd");
        String fDate = postFormat.format(date);



        if(dateType.equals( "anni")) {

            textView.setText(fDate);
        }
        if (dateType.equals("sday")) {

            // While the placeholder "Select Plan" is still chosen, the date is neither shown nor
            // used for the expiry.
            if (!addOn.memberTypeId.equalsIgnoreCase("Select Plan")) {


                textView.setText(fDate);
                addOn.updateExpiryDate(fDate);
            } else {
                AddMember.showMessage(addOn, "Please Select Plan", "e");
            }

        } else {
            textView.setText(fDate);
        }



    }
}
