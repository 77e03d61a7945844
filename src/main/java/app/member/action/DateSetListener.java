/*
 * Converts the day, month and year picked in a date dialog into yyyy-MM-dd text and writes it into
 * the given text view.
 */
package app.member.action;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final MemberListAdapter owner;
    final TextView dateView;

    DateSetListener(MemberListAdapter owner, TextView dateView) {
        this.owner = owner;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker months start at 0, hence the +1. Day 5 of month index 0 in year Y becomes
        // "5-1-Y", which parses as dd-MM-yyyy and then formats as "Y-01-05".
        final String stingDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = dateFormat.parse(stingDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        final String strDate = formatter.format(date);
        dateView.setText(strDate);

    }
}
