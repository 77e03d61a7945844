/*
 * Receives the time chosen in AddDiet's picker and writes it into the one TextView it was built
 * for, so each time slot needs its own instance.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
        final  AddDiet addDiet;final  TextView timeField;
        TimePickedListener(AddDiet target, TextView timeField) {addDiet = target;this.timeField = timeField;}

        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            Calendar calNow = Calendar.getInstance();
            Calendar.getInstance();
            calNow.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calNow.set(Calendar.MINUTE, minute);

            // Hour and minute are joined without zero padding, so 9:05 is passed to
            // toTwelveHourTime as 9:5.
            timeField.setText(addDiet.toTwelveHourTime(hourOfDay + ":" + minute));
        }
    }
