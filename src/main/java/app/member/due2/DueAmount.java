/*
 * Holds one member's row of due-payment data, with every value, amounts and dates included, kept
 * as a String that the adapter copies unchanged into text views. Setters fill it and getters feed
 * the adapter's binding; it is Serializable so whole objects can go through Java serialization.
 */
package app.member.due2;

import java.io.Serializable;

public class DueAmount implements Serializable {
    /**
     * imageUrl must be non-null before binding, because the adapter calls equals on it; an empty
     * string selects the bundled placeholder image instead of a download.
     */
    private String name,address,contactNumber,due,total,tax,imageUrl,paid,memberCode,startDate,expiry;

    public String getAddress() {
        return address;
    }

    public String getTotal() {
        return total;
    }

    public String getDue() {
        return due;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaid() {
        return paid;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTax() {
        return tax;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }
}
