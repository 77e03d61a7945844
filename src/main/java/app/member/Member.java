/*
 * Holds one member's profile as strings. Address and balance have setters but no getters here, and
 * the contact number has a getter but no setter.
 */
package app.member;

import java.io.Serializable;

public class Member implements Serializable {
    /**
     * A file name that MemberAdapter appends to the gym URL after "/upload/"; an empty string
     * selects the gender default picture instead.
     */
    private String image;
    private String gender;
    private String name;
    private String address;
    private String memberId;
    private String contactNumber;
    private String planName;
    /**
     * The start and end dates are expected as yyyy-MM-dd text or as an empty string, the forms
     * that MemberAdapter.formatDate accepts.
     */
    private String startDate;
    private String endDate;
    private String balance;


    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
