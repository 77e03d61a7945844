/*
 * Serializable value object for one enquiry, holding thirteen text fields with plain getters and
 * setters; EnquiryAdapter reads it to fill rows and the follow-up sheet.
 */
package app.enquiry.followup;

import java.io.Serializable;

public class EnquiryItem implements Serializable {
    /**
     * Every field is null until its setter runs; nothing here checks or trims values.
     */
    private String inquiryId;
    private String name;
    private String address;
    private String contactNumber;
    private String executive;
    private String lastResponse;
    private String interest;
    private String source;
    private String logDate;
    private String cyleRo;
    private String plan;
    private String followUpTime;
    private String followUpStatus;

    /**
     * EnquiryAdapter.showThreadSheet sends this value as inq_id when loading thread history.
     */
    public String getAddress() {
        return address;
    }

    public String getLastResponse() {
        return lastResponse;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getName() {
        return name;
    }

    public String getExecutive() {
        return executive;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    /**
     * EnquiryAdapter shows this value in the address text views of both the row and the sheet.
     */
    public String getInquiryId() {
        return inquiryId;
    }

    public String getInterest() {
        return interest;
    }

    public String getSource() {
        return source;
    }

    public String getLogDate() {
        return logDate;
    }

    public String getCyleRo() {
        return cyleRo;
    }

    public String getPlan() {
        return plan;
    }

    /**
     * Shown in the row, and used as the starting text of the sheet's follow-up date field.
     */
    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastResponse(String response) {
        this.lastResponse = response;
    }

    public void setContactNumber(String number) {
        this.contactNumber = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }

    public void setFollowUpStatus(String status) {
        this.followUpStatus = status;
    }

    public void setInquiryId(String id) {
        this.inquiryId = id;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLogDate(String date) {
        this.logDate = date;
    }

    public void setCyleRo(String type) {
        this.cyleRo = type;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setFollowUpTime(String time) {
        this.followUpTime = time;
    }
}
