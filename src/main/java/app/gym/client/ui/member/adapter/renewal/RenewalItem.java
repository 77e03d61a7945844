/*
 * Gson model of one renewal history entry. Each field is mapped from a snake_case JSON key.
 * @Expose matters only when Gson is built to exclude unannotated fields. Every value is kept as a
 * string and formatted by RenewalAdapter.
 */
package app.gym.client.ui.member.adapter.renewal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalItem {

    /**
     * Expected as "yyyy-MM-dd", optionally followed by " HH:mm", for formatDate.
     */
    @SerializedName("old_date")
    @Expose
    private String oldDate;
    @SerializedName("new_date")
    @Expose
    private String newDate;
    /**
     * Kept as text and shown unchanged.
     */
    @SerializedName("days")
    @Expose
    private String days;

    /**
     * A key missing from the JSON leaves this field null; RenewalAdapter calls isEmpty on it, so
     * the server must send it, even if empty.
     */
    @SerializedName("log_by")
    @Expose
    private String logBy;
    /**
     * Shown in parentheses at the end of the log line.
     */
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * Same date format as oldDate; shown after "at" in the log line.
     */
    @SerializedName("date_time")
    @Expose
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
