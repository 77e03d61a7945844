/*
 * Mutable holder for one payment row, with every value kept as a display string. id identifies the
 * payment on delete. date, amount and pay mode are shown and passed to the receipt screen. Fields
 * stay null until set.
 */
package app.member.payment;

import java.io.Serializable;

public class PaymentItem implements Serializable{
    private String date;
    private String amount;
    private String id;
    private String payMode;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getId() {
        return id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
