/*
 * Turns the date picked in the picker into day-month-year text and puts it in the target field.
 */
package app.member.due2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DueAmountAdapter owner;
    final TextView dateField;

    DueDateSetListener(DueAmountAdapter owner, TextView dateField) {
        this.owner = owner;
        this.dateField = dateField;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month starts at zero, so one is added; day 5 and month index 2 build
        // 5-3-<year>.
        String formattedDate = dayOfMonth + "-" + (month + 1) + "-" + year;
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = format.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        // Parsing and reformatting pad day and month to two digits, so 5-3-<year> becomes
        // 05-03-<year>.
        String dateS = sdf.format(date);
        dateField.setText(dateS);
    }
}
