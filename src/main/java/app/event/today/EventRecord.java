/*
 * Serializable holder for one event's text fields, filled through setters and read by
 * EventAdapter.
 */
package app.event.today;

import java.io.Serializable;

public class EventRecord implements Serializable {


    /**
     * Several accessors use a field with a different name: the organizer value lives in time, the
     * time value in location, and the location value in organizer. Each getter reads the field its
     * setter writes, so values round-trip, but serialized state and any direct field access follow
     * the field names.
     */
    private  String title;
    private String time;
    private String location;
    private String startDate;
    private String organizer;
    private String endDate;
    private String category;
    private String eventId;

    public String getTitle() {
        return title;
    }

    public String getOrganizer() {
        return time;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTime() {
        return location;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getLocation() {
        return organizer;
    }

    public EventRecord() {

    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrganizer(String organizer) {
        this.time = organizer;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTime(String time) {
        this.location = time;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setLocation(String location) {
        this.organizer = location;
    }

    public String getCategory() {
        return category;
    }
}
