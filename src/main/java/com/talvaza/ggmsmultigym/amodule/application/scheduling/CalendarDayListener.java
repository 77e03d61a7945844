/*
 * Reacts to taps and month swipes on the calendar built by CalenderAct, reading and writing that
 * activity's package-private views and lists directly. A day tap looks up the events onCreate
 * attached to that date and shows the date. It then swaps in a fresh adapter listing the class
 * items those events carry. A swipe only retitles the header.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CalendarDayListener implements CompactCalendarView.CompactCalendarViewListener {

    final CalenderAct activity;
    final DateFormat dateFormat;
    final TextView textView;

    CalendarDayListener(CalenderAct calenderAct, DateFormat dateFormat, TextView textView) {
        activity = calenderAct;
        this.dateFormat = dateFormat;
        this.textView = textView;

    }

    @Override
    public void onDayClick(Date dateClicked) {
        // These are the events CalenderAct added in onCreate, one per class per day, each carrying
        // its ClassScheduleItem as data.
        List<Event> events = activity.compactCalendarView.getEvents(dateClicked);
        activity.tvSelectedDate.setVisibility(View.VISIBLE);
        // dateFormat is the English "MMMM d, yyyy" format, so a tap on 5 March 2021 shows "March
        // 5, 2021".
        activity.tvSelectedDate.setText(dateFormat.format(dateClicked));
        activity.compactCalendarView.setCurrentSelectedDayBackgroundColor(Color.GREEN);
        // The list is hidden first so that a day without events leaves nothing from the previous
        // tap on screen.
        activity.rvClass.setVisibility(View.GONE);


        //add show events list in recycler view
        if (!events.isEmpty()) {


            // Only the first event's data is checked, and onCreate adds no event without a class
            // item, so the toast is reached only for events that lack data.
            if (events.get(0).getData() != null) {
                // A new list is built on each tap, so the adapter never mixes classes of two days.
                activity.dayClasses = new ArrayList<>();

                for (int j = 0; j < events.size(); j++) {
                    ClassScheduleItem classItem = (ClassScheduleItem) events.get(j).getData();
                    activity.dayClasses.add(classItem);
                }

                if (activity.dayClasses.size() > 0) {
                    activity.rvClass.setVisibility(View.VISIBLE);
                    activity.classAdapter = new ClassScheduleAdapter(activity,
                            activity.dayClasses, activity, "");
                    activity.rvClass.setAdapter(activity.classAdapter);
                } else {
                    activity.rvClass.setVisibility(View.GONE);
                }

            } else {
                Toast.makeText(activity, "Event Name not set", Toast.LENGTH_SHORT).show();
            }


        }

    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        // monthFormat uses the default locale and gives text such as "April 2021".
        textView.setText(activity.monthFormat.format(firstDayOfNewMonth));
    }
}
