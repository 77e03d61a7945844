/*
 * Reacts to taps and month swipes on the activity's compact calendar. A tap looks up that day's
 * events, shows each event's data in a toast and starts a date class load for each event, then
 * tints the selected day from the first event. A swipe rewrites the shared month title and resets
 * the tint to white.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CalendarDayListener implements CompactCalendarView.CompactCalendarViewListener {
    private final Classess activity;
    /**
     * This is the same title view the month arrow listeners write to, so swipes and arrow taps
     * share one heading.
     */
    final TextView title;

    CalendarDayListener(Classess activity, TextView title) {
        this.activity = activity;
        this.title = title;
    }

    // Day clicked: shows its events and loads the classes
    @Override
    public void onDayClick(Date dateClicked) {
        // Events come from calendarView, which initCalendar fills, so only the days marked there
        // reach the colour branches.
        List<Event> events = activity.calendarView.getEvents(dateClicked);
        Log.d("abc", "Day was clicked: " + dateClicked + " with events " + events);
        if (!events.isEmpty()) {
            if (events.get(0).getData() != null) {
                // Each event gets one toast and one loadDateClasses call, so a day holding both
                // "Present" and "Present2" shows two toasts and sends two requests.
                for (int i = 0; i < events.size(); i++) {
                    Toast.makeText(activity, String.valueOf(events.get(i).getData()),
                            Toast.LENGTH_SHORT).show();
                    activity.loadDateClasses();
                }

                // Only the first event sets the tint: "Present" paints green, "Absent" paints red,
                // and any other text keeps the previous colour.
                if (String.valueOf(events.get(0).getData()).equals("Present")) {
                    activity.calendarView.setCurrentSelectedDayBackgroundColor(Color.GREEN);
                } else if (String.valueOf(events.get(0).getData()).equals("Absent")) {
                    activity.calendarView.setCurrentSelectedDayBackgroundColor(Color.RED);

                }


            } else {
                Toast.makeText(activity, "Event Name not set",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.calendarView.setCurrentSelectedDayBackgroundColor(Color.GRAY);
        }
    }

    // Month scrolled: updates the title
    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        // Uses the default locale's month name and the four-digit year, with no comma after the
        // month, unlike the arrow listeners.
        SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        title.setText(dateFormatForMonth.format(firstDayOfNewMonth));
        activity.calendarView.setCurrentSelectedDayBackgroundColor(Color.WHITE);
    }

}
