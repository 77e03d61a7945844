/*
 * Finishes the date-then-time pick by writing the date prefix and the chosen time into the
 * TextView that FollowUpSaveListener later splits on spaces.
 */
package app.enquiry;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

/**
 * Writes "<date> <hour>:<minute>" with the minute zero-padded, so 9 and 5 give "9:05".
 */
class TimeSelectionListener implements TimePickerDialog.OnTimeSetListener {
    final EnquiryAdapter owner;
    final TextView timeView;
    final String prefix;

    TimeSelectionListener(EnquiryAdapter owner, TextView timeView, String prefix) {
        this.owner = owner;
        this.timeView = timeView;
        this.prefix = prefix;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay runs from 0 to 23 even in a 12-hour picker and is not padded: 9 PM and 5
        // minutes give "<date> 21:05".
        timeView.setText(prefix + " " + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
    }
}
