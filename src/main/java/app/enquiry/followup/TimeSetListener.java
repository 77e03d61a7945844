/*
 * Once a time is picked, writes the final date-and-time text into the target view by appending the
 * chosen time to the date string it was given.
 */
package app.enquiry.followup;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final EnquiryAdapter activity;
    final TextView timeView;
    /**
     * dateText is used exactly as given and is joined to the time by a single space.
     */
    final String dateText;

    TimeSetListener( EnquiryAdapter activity,  TextView timeView,  String dateText){
        this.activity = activity;
        this.timeView = timeView;
        this.dateText = dateText;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // hour is 0 to 23 and only the minute is padded, so 9 and 5 give "9:05".
        timeView.setText(dateText + " " + hour + ":" + (minute < 10 ? "0" : "") + minute);
    }
}
