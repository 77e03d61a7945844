/*
 * Serializable record of one payment. Every field is a string filled through setters. The adapter
 * displays these values as given, without parsing them.
 */
package app.gym.client.ui.member.adapter.payment;

import java.io.Serializable;

public class Payment implements Serializable {
    private String date;
    private String amount;
    private String mode;
    private String id;
    private String invoiceNo;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Server id of the payment; sent as "id" when deleting.
     */
    public String getId() {
        return id;
    }

    /**
     * Sent when deleting and passed to the receipt screen.
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}
