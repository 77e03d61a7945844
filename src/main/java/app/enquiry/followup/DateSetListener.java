/*
 * Turns the date chosen in a DatePickerDialog into a "yyyy-MM-dd" string and passes it, with the
 * target view, on to the adapter's time-picker step.
 */
package app.enquiry.followup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final EnquiryAdapter activity;
    final TextView dateView;
     DateSetListener( EnquiryAdapter activity,  TextView dateView){
        this.activity = activity;
        this.dateView = dateView;
     }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month+1; day 5 of month 0 builds "5-1-yyyy", which
        // the dd-MM-yyyy parser still accepts because dd and MM also read one-digit numbers.
        String date = dayOfMonth+"-"+(month+1)+"-"+year;
        Date selectedDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            selectedDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        // Re-formatting pads the day and month to two digits, so that example comes out as
        // "yyyy-01-05".
        String finaldate = simpleDate.format(selectedDate);

        activity.showTimePicker(dateView, finaldate);

    }
}
