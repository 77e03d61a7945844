/*
 * Writes a picked date into the reminder dialog's date field in dd-MM-yyyy form.
 */
package app.member.due;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DueAdapter adapter;
    final TextView dateView;

    DueDateSetListener(DueAdapter adapter, TextView dateView) {
        this.adapter = adapter;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month starts at 0, hence the +1. Parsing and reformatting adds leading
        // zeros: day 5, month index 2, year Y gives "5-3-Y" and then "05-03-Y".
        String dateStr = day + "-" + (month + 1) + "-" + year;
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formatted = outputFormat.format(date);
        dateView.setText(formatted);
    }
}
