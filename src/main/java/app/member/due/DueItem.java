/*
 * Serializable value object for one due-list row: member id, photo file name, name, address,
 * contact, two dates and four amounts, all strings with plain accessors.
 */
package app.member.due;

import java.io.Serializable;

public class DueItem implements Serializable {
    /**
     * All fields are null until set. The amounts are display strings that DueAdapter puts into
     * text views unchanged; nothing here does arithmetic on them.
     */
    private String memberId;
    private String photo;
    private String name;
    private String address;
    private String contact;
    private String date;
    private String expiry;
    private String total;
    private String paid;
    private String tax;
    private String due;

    public String getAddress() {
        return this.address;
    }

    public String getTotal() {
        return this.total;
    }

    public String getDue() {
        return this.due;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getDate() {
        return this.date;
    }

    public void setMemberId(String id) {
        this.memberId = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * DueAdapter compares this with "" to choose between the server photo and the default image.
     */
    public String getPhoto() {
        return this.photo;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPaid() {
        return this.paid;
    }

    public String getTax() {
        return this.tax;
    }
}
