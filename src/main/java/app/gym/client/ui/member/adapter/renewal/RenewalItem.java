package app.gym.client.ui.member.adapter.renewal;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

/**
 * Holds one renewal row. All fields are Strings. logBy, device and dateTime must be non-null, with
 * empty meaning absent, because the adapter calls isEmpty on them.
 */
public class RenewalItem {

    /**
     * The snake_case string is separate from the field name, so renaming the field leaves it
     * unchanged.
     */
    @c_2("old_date")
    @a_2
    private String oldDate;
    @c_2("new_date")
    @a_2
    private String newDate;
    @c_2("days")
    @a_2
    private String days;

    @c_2("log_by")
    @a_2
    private String logBy;
    @c_2("device")
    @a_2
    private String device;
    @c_2("date_time")
    @a_2
    private String dateTime;

    public String getOldDate() {
        return oldDate;
    }

    public void setOldDate(String oldDate) {
        this.oldDate = oldDate;
    }

    public String getNewDate() {
        return newDate;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    /**
     * days is text, not a number.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getLogBy() {
        return logBy;
    }

    public void setLogBy(String logBy) {
        this.logBy = logBy;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
