/*
 * Holds one enquiry row as plain string fields, with a getter and a setter for each and no parsing
 * or checks. EnquiryAdapter shows name, mobile, address, log date and follow-up date on every row,
 * and last response only on the "today" layout. It passes inquiryId, userId and orgId on when a
 * follow-up entry is saved. Being Serializable, an instance can be put into an Intent or Bundle as
 * an extra.
 */
package app.enquiry;

import java.io.Serializable;

public class Enquiry implements Serializable {

    /**
     * Shown only by rows of the "today" list type.
     */
    private String lastResponse;
    /**
     * Displayed as stored, both in the row and in the thread sheet; nothing here fixes its format.
     */
    private String followupDate;
    private String status;

    private String name;
    private String note;
    private String source;
    private String mobile;
    private String address;
    private String orgId;
    /**
     * Sent as u_id with a saved follow-up entry, unlike the session user, which is sent as log_by.
     */
    private String userId;
    /**
     * Kept apart from inquiryId below; the thread sheet keys both its history request and the
     * saved entry (as f_id) on inquiryId.
     */
    private String enquiryId;
    private String logDate;
    private String loggedBy;
    private String inquiryId;

    public String getAddress() {
        return address;
    }

    public String getLastResponse() {
        return lastResponse;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public String getStatus() {
        return status;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNote() {
        return note;
    }

    public String getLogDate() {
        return logDate;
    }

    public String getSource() {
        return source;
    }

    public String getLoggedBy() {
        return loggedBy;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastResponse(String lastResponse) {
        this.lastResponse = lastResponse;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLoggedBy(String loggedBy) {
        this.loggedBy = loggedBy;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

}
