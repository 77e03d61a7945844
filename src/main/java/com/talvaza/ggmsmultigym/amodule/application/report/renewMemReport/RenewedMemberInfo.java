/*
 * Plain holder for one renewal record, filled by the page response listeners from JSON strings and
 * read by the adapter for display. Every field is a String stored by its setter unchanged, and the
 * adapter reformats the three dates when binding. It implements Serializable, so instances can be
 * written with Java serialization.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import java.io.Serializable;

public class RenewedMemberInfo implements Serializable {
    private String id;
    private String entryDate;
    private String memberId;
    private String memberName;
    private String planName;
    private String startDate;

    public String getEntryDate() {
        return entryDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    private String expiryDate;
    public void setId(String id) {
        this.id = id;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * Receives mem_id with any m_prefix already prepended by the response listeners.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
