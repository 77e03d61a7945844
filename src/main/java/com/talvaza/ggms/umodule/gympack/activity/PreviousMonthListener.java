/*
 * Moves the calendar back one month from the activity's selectedDate. Formatting and re-parsing
 * keep the new date at midnight. It then points the calendar view at that date and rewrites the
 * month title.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

class PreviousMonthListener implements View.OnClickListener {
    private final Classess activity;
    final DateFormat df;
    final TextView title;

    PreviousMonthListener(Classess activity,  DateFormat df, TextView title) {
        this.activity = activity;
        this.df = df;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        SimpleDateFormat dayFormat = null;
        Calendar cal = GregorianCalendar.getInstance();
        String currentDateforMatter = "MMMM dd, yyyy";
        dayFormat = new SimpleDateFormat(currentDateforMatter);
        cal.setTime(activity.selectedDate);
        // Calendar clamps overflowing days: March 31 minus one month gives the last day of
        // February.
        cal.add(Calendar.MONTH, -1);
        // Formatting with the day pattern and re-parsing with df, which uses the same pattern,
        // drops any time of day.
        String cDate = dayFormat.format(cal.getTime());
        try {
            activity.selectedDate = this.df.parse(cDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        activity.calendarView.setCurrentDate(activity.selectedDate);

        String currentDate = "MMMM, yyyy";
        dayFormat = new SimpleDateFormat(currentDate);
        try {
            dayFormat.parse(cDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The title comes from the moved calendar value: the month name, a comma, then the year.
        String date = dayFormat.format(cal.getTime());
        title.setText(date);
    }
}
