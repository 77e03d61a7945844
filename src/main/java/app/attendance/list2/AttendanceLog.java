package app.attendance.list2;

import java.io.Serializable;

/**
 * One attendance log entry: its date, time and status, the note sent with it and the kind of
 * log it came from (the screen's type or filter). The history row shows the kind and the note in
 * its name and contact places. The member's own screens set the date and time as logDate and
 * logTime, and the note as remarks.
 */
public class AttendanceLog implements Serializable {
    private String date, time, status, note, type;

    public void setDate(String date) {
        this.date = date;
    }

    public void setLogDate(String logDate) {
        this.date = logDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLogTime(String logTime) {
        this.time = logTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRemarks(String remarks) {
        this.note = remarks;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilter(String filter) {
        this.type = filter;
    }

    public String getName() {
        return type;
    }

    public String getContact() {
        return note;
    }

    public String getInTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
