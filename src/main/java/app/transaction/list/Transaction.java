/*
 * Serializable holder for one transaction, whose fields are all public Strings that callers can
 * set directly or through setters, and that the list adapter reads through getters.
 */
package app.transaction.list;

import java.io.Serializable;

public class Transaction implements Serializable{


    public String transId;
    /**
     * The adapter compares this with "cr" and "dr" to pick the plus or minus sign and the colour.
     */
    public String type;
    public String title;
    public String name;
    public String from;
    /**
     * The adapter calls equals on this, so it must not be null; any value other than "success" is
     * shown as a status label.
     */
    public String status;
    public String wallet;
    /**
     * Kept as text and parsed with Double.parseDouble when a row is bound, so it must hold a
     * number.
     */
    public String amount;
    /**
     * Expected as yyyy-MM-dd HH:mm:ss; any other text makes the adapter show an empty date.
     */
    public String date;
    public String sender;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }
    public String getName(){
        return name;
    }
    public String getTransId() {
        return transId;
    }

    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
