/*
 * Moves the calendar screen back one month when its back arrow is tapped. It steps
 * CalenderAct.currentDate, points the calendar view at the new month and writes the month title
 * into the header text view passed in.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

class PreviousMonthListener implements View.OnClickListener {

    final CalenderAct activity;
    final TextView textView;

    PreviousMonthListener(CalenderAct calenderAct, TextView tvDate) {
        activity = calenderAct;
        textView = tvDate;
    }

    @Override
    public void onClick(View view) {

        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(activity.currentDate);
        // The lenient calendar rolls month -1 into the previous year, so 1 January 2022 becomes 1
        // December 2021. Formatting and parsing with monthFormat then resets the date to the first
        // of the month at midnight.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
        String currentMonth = activity.monthFormat.format(cal.getTime());
        try {
            activity.currentDate = activity.monthFormat.parse(currentMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        activity.compactCalendarView.setCurrentDate(activity.currentDate);
        //Get the number of days in that month
        int year = Integer.parseInt(activity.currentYear);
        int month = activity.currentDate.getMonth();
        GregorianCalendar gregCalendar = new GregorianCalendar(year, month, 1);
        int daysInMonth = gregCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String dateString = activity.monthFormat.format(cal.getTime());
        textView.setText(dateString);

    }
}
