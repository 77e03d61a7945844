// Stand-in for CompactCalendarView's Event (com.github.sundeepk:compact-calendar-view): a coloured mark on a day, with data.
package com.github.sundeepk.compactcalendarview.domain;

/**
 * Uses Object's equals, unlike the library, which compares colour, time and data.
 */
public class Event {
    private final int color;
    private final long timeInMillis;
    private final Object data;

    public Event(int color, long timeInMillis) {
        this(color, timeInMillis, null);
    }

    public Event(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Event{color=" + color + ", timeInMillis=" + timeInMillis + ", data=" + data + '}';
    }
}
