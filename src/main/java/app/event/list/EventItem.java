/*
 * Holds one event's title, venue, category, status and start and end dates as plain strings, which
 * EventAdapter reads to fill a row. It has only the implicit no-argument constructor and is filled
 * through its setters; it is Serializable.
 */
package app.event.list;

import java.io.Serializable;

/**
 * Event Item Class
 */
public class EventItem implements Serializable {
    /**
     * Dates are kept unparsed; EventAdapter.formatDate expects either yyyy-MM-dd or an empty
     * string.
     */
    private String startDate;
    private String endDate;
    private String category;
    private String venue;
    private String status;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getVenue() {
        return venue;
    }

    public String getCategory() {
        return category;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
