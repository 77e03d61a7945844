/*
 * Date picker callback that writes the chosen date into a text view as yyyy-MM-dd.
 */
package app.member.action2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSelectListener implements DatePickerDialog.OnDateSetListener {
    final MemberListAdapter owner;
    final TextView dateView;

    DateSelectListener(MemberListAdapter owner, TextView dateView) {
        this.owner = owner;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months count from zero, so a month index of 2 becomes 3; day and month are
        // not zero-padded, and the dd-MM-yyyy parse still accepts them.
        String selectedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = sdf.parse(selectedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formatting the parsed Date again turns day-month-year into year-month-day with a
        // two-digit month and day.
        SimpleDateFormat sdfString = new SimpleDateFormat("yyyy-MM-dd");
        String mydate = sdfString.format(date);
        dateView.setText(mydate);
    }
}
