/*
 * Date picker callback for FreezeRequest that writes the chosen date into a given TextView in
 * yyyy-MM-dd form.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class FreezeDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TextView dateView;
    final FreezeRequest freezeRequest;

    /**
     * The TextView is fixed per listener, so each picker writes back only to the field that opened
     * it.
     */
    FreezeDateSetListener (FreezeRequest activityFunc, TextView textView){
        freezeRequest=activityFunc;
        dateView=textView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        //passing date from date picker

        String dateString = dayOfMonth + "-" + (month + 1) + "-" +year;
        // DatePicker months are zero-based, hence the month + 1 above. Picker values (year, 2, 5)
        // build "5-3-year", which this pattern still parses without padded digits.
        SimpleDateFormat fprmat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = fprmat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date is reformatted with zero padding, so the example above becomes "year-03-05" in
        // the view.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date2= format.format(date);

        //set results
        dateView.setText(date2);
    }
}
