/*
 * Receives the time from the follow-up picker, stores it on the fragment, and writes it after the
 * date prefix into the fragment's targetView.
 */
package com.talvaza.ggms.helper;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener{
    final DatePickerFragment fragment;
    final String prefix;

    TimeSetListener(DatePickerFragment fragment, String prefix){
        this.fragment=fragment;
        this.prefix=prefix;
    }
    /**
     * The minute is zero-padded: 9 and 5 give "<prefix> 9:05".
     */
    public void onTimeSet(TimePicker view,int hourOfDay,int minute){
        fragment.selectedHour=hourOfDay;
        fragment.selectedMinute=minute;
        // The hour is hourOfDay, from 0 to 23, and is not padded, so 2:05 PM appears as "14:05".
        fragment.targetView.setText(prefix + " " + hourOfDay+":"+(minute<10?"0":"")+minute);
    }
}
