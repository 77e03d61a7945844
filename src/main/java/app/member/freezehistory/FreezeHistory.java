/*
 * Holds one entry of a member's freeze history as read by Gson. Each field maps to a JSON key
 * through @SerializedName, and the getters and setters simply read and write those fields. A key
 * missing from the JSON leaves its field null.
 */
package app.member.freezehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreezeHistory {
    @Expose
    @SerializedName("date_time")
    private String dateTime;

    @Expose
    @SerializedName("device")
    private String device;

    @Expose
    @SerializedName("log_by")
    private String logBy;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * The adapter formats this as a date only, while dateTime may also carry an hour and minute
     * part.
     */
    @Expose
    @SerializedName("freeze_date")
    private String freezeDate;

    public String getDateTime() {
        return dateTime;
    }

    public String getDevice() {
        return device;
    }

    public String getFreezeDate() {
        return freezeDate;
    }

    public String getLogBy() {
        return logBy;
    }

    public String getType() {
        return type;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFreezeDate(String freezeDate) {
        this.freezeDate = freezeDate;
    }

    public void setLogBy(String logBy) {
        this.logBy = logBy;
    }

    public void setType(String type) {
        this.type = type;
    }
}
