/*
 * Holds one renewal report row as the strings received from the server; the page listeners fill it
 * through setters and the adapter reads it. It is Serializable.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import java.io.Serializable;

public class RenewalEntry implements Serializable {
    private String id;

    public String getEntryDate() {
        return entryDate;
    }

    /**
     * Entry, start and expiry dates are kept as raw text, and the adapter formats them as
     * yyyy-MM-dd. Any of them may be null when its JSON key was missing.
     */
    private String entryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    private String memberId;
    private String memberName;
    private String planName;
    private String startDate;
    private String expiryDate;

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setEntryDate(String date) {
        entryDate = date;
    }

    public void setMemberId(String mID) {
        memberId = mID;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberName(String m_name) {
        memberName = m_name;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String plan) {
        planName = plan;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String start) {
        startDate = start;
    }

    public void setExpiryDate(String expiry) {
        expiryDate = expiry;
    }
}
