/*
 * Carries one attendance row as plain strings for AttendanceAdapter. It holds identity and
 * contact, in and out times, and, for members, the join date, expiry, remaining value, gym prefix
 * and photo file name. Every field starts null and changes only through its setter. Nothing is
 * parsed or checked here, so the adapter applies its own rules, such as hiding an empty or "null"
 * gym prefix and treating an empty image name as no photo.
 */
package app.attendance.list2;

import java.io.Serializable;

public class AttendanceItem implements Serializable {

    private String expiry;
    private String joinDate;
    private String gymPrefix;

    /**
     * File name only; the adapter prefixes it with the gym URL and "/upload/". It must be non-null
     * for member rows.
     */
    private String image;
    private String name;
    private String inTime;
    private String outTime;
    private String mid;
    private String remaining;
    private String contact;


    public AttendanceItem() {
    }

    public String getExpiry() {
        return expiry;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getGymPrefix() {
        return gymPrefix;
    }

    public String getImage() {
        return image;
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


    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setGymPrefix(String gymPrefix) {
        this.gymPrefix = gymPrefix;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }
}
