// Stand-in for CompactCalendarView (com.github.sundeepk:compact-calendar-view): a month grid with event dots; a tap picks a day and a sideways swipe changes month.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompactCalendarView extends View {
    private final List<Event> events = new ArrayList<>();
    private final Calendar month = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private CompactCalendarViewListener listener;
    private boolean threeLetters;
    private boolean drawIndicatorsBelowSelectedDays;
    private int selectedDayBackground = 0xFF2196F3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        toFirstOfMonth(month);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static void toFirstOfMonth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static boolean sameDay(Calendar a, long millis) {
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        threeLetters = useThreeLetterAbbreviation;
        invalidate();
    }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean shouldDrawIndicatorsBelowSelectedDays) {
        drawIndicatorsBelowSelectedDays = shouldDrawIndicatorsBelowSelectedDays;
        invalidate();
    }

    public void setCurrentSelectedDayBackgroundColor(int color) {
        selectedDayBackground = color;
        invalidate();
    }

    public void setCurrentDate(Date dateTimeMonth) {
        selected.setTime(dateTimeMonth);
        month.setTime(dateTimeMonth);
        toFirstOfMonth(month);
        invalidate();
    }

    public void addEvents(List<Event> newEvents) {
        events.addAll(newEvents);
        invalidate();
    }

    /** The events on the same day as the given date. */
    public List<Event> getEvents(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        List<Event> onDay = new ArrayList<>();
        for (Event event : events) {
            if (sameDay(day, event.getTimeInMillis())) {
                onDay.add(event);
            }
        }
        return onDay;
    }

    private void scrollMonth(int by) {
        month.add(Calendar.MONTH, by);
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
    }

    /** Weekday names (a header row) then up to six weeks of days, Sunday first. */
    private int cellWidth() {
        return Math.max(1, getWidth() / 7);
    }

    private int cellHeight() {
        return Math.max(1, getHeight() / 7);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        // Moves are ignored, and the month changes only on release, once the finger has travelled
        // over a quarter of the width; the library scrolls the month along with the finger.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - downX;
        if (Math.abs(dx) > getWidth() / 4f) {
            scrollMonth(dx < 0 ? 1 : -1);
            return true;
        }
        int row = (int) (downY / cellHeight()) - 1;
        int col = (int) (downX / cellWidth());
        // Weeks start on Sunday in this stub, while the library's first column defaults to Monday.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int day = row * 7 + col - offset + 1;
        if (row >= 0 && day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            selected.setTime(month.getTime());
            selected.set(Calendar.DAY_OF_MONTH, day);
            invalidate();
            performClick();
            if (listener != null) {
                listener.onDayClick(selected.getTime());
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cw = cellWidth();
        int ch = cellHeight();
        paint.setTextSize(ch / 3f);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        paint.setColor(Color.BLACK);
        for (int col = 0; col < 7; col++) {
            String name = names[Calendar.SUNDAY + col];
            canvas.drawText(threeLetters ? name : name.substring(0, 1), col * cw + cw / 2f, ch / 2f, paint);
        }
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Calendar day = (Calendar) month.clone();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int cell = offset + d - 1;
            float cx = (cell % 7) * cw + cw / 2f;
            float cy = (cell / 7 + 1) * ch + ch / 2f;
            // Only the selected day gets a circle here; the library also marks today with its own
            // background colour.
            boolean isSelected = sameDay(selected, day.getTimeInMillis());
            if (isSelected) {
                paint.setColor(selectedDayBackground);
                canvas.drawCircle(cx, cy - ch / 10f, Math.min(cw, ch) / 2.5f, paint);
            }
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy, paint);
            if (isSelected && !drawIndicatorsBelowSelectedDays) {
                continue;
            }
            List<Event> onDay = getEvents(day.getTime());
            for (int i = 0; i < Math.min(3, onDay.size()); i++) {
                paint.setColor(onDay.get(i).getColor());
                canvas.drawCircle(cx + (i - (Math.min(3, onDay.size()) - 1) / 2f) * ch / 6f, cy + ch / 4f, ch / 16f, paint);
            }
        }
    }

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }
}
