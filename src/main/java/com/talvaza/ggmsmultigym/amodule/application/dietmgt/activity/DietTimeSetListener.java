/*
 * Writes the picked time into a TextView after passing it through AddDiet.to12HourFormat.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

class DietTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TextView textView;
    final AddDiet addDiet;

    DietTimeSetListener(AddDiet addDiet, TextView textView) {
        this.addDiet = addDiet;
        this.textView = textView;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar cl = Calendar.getInstance();
        Calendar.getInstance();
        cl.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cl.set(Calendar.MINUTE, minute);
        // Hour and minute are joined without zero padding, so 14 and 5 become "14:5" before
        // conversion; the Calendar set above does not feed this text.
        textView.setText(addDiet.to12HourFormat(hourOfDay + ":" + minute));
    }
}
