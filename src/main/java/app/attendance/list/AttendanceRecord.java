/*
 * A serializable holder of one attendance row in which every value, including times, dates and
 * remaining days, is kept as text and filled through setters.
 */
package app.attendance.list;

import java.io.Serializable;

public class AttendanceRecord implements Serializable {
    /**
     * All fields start null. AttendanceAdapter calls methods on photo and remainingDays for the
     * member role, so those two must be set before such a row is bound.
     */
    private String  mid,name,contact,photo,inTime,outTime,expiry,joinDate,remainingDays;



    public String getExpiry() {
        return expiry;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getPhoto() {
        return photo;
    }

    public String getInTime() {
        return inTime;
    }

    public String getMid() {
        return mid;
    }


    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    public String getOutTime() {
        return outTime;
    }

    /**
     * Returned as text, not a number; the adapter checks it against a regex before parsing, so
     * values such as "NA" are allowed.
     */
    public String getRemainingDays() {
        return remainingDays;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }


    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }
}
