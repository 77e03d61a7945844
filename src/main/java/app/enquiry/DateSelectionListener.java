/*
 * Receives the date picked in the dialog opened by EnquiryAdapter.showDatePicker and rewrites it
 * as yyyy-MM-dd. It then opens the time picker for the same TextView, which TimeSelectionListener
 * later fills with that date and the chosen time.
 */
package app.enquiry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSelectionListener implements DatePickerDialog.OnDateSetListener {
    final EnquiryAdapter owner;
    final TextView dateView;

    DateSelectionListener(EnquiryAdapter owner, TextView dateView) {
        this.owner = owner;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based, hence the +1: day 5 of month index 2 becomes "5-3-<year>", which
        // the dd-MM-yyyy parser accepts and the target format writes as "<year>-03-05".
        String inputData = dayOfMonth + "-" + (month + 1) + "-" + year;
        Date date = null;
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            date = format.parse(inputData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        String curDate = targetFormat.format(date);

        owner.showTimePicker(dateView, curDate);
    }
}
