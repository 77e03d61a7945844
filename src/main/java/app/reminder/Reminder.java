/*
 * Holds one reminder's date and amount as display strings, which ReminderAdapter copies into its
 * row unchanged, without parsing or formatting.
 */
package app.reminder;

import java.io.Serializable;

public class Reminder implements Serializable {
    private String date;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
