/*
 * Serializable pair of strings, a reminder date and an amount, stored as given and read by
 * ReminderAdapter; fields that are never set stay null.
 */
package app.adapter.reminder;

import java.io.Serializable;

public class ReminderItem implements Serializable {
    private String remindDate,remindAmt;

    public String getRemindAmt() {
        return remindAmt;
    }

    public void setRemindAmt(String remindAmt) {
        this.remindAmt = remindAmt;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }
}
