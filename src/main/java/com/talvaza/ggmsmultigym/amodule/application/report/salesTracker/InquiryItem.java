/*
 * Holds one inquiry row as parsed by Gson, each field mapped to the JSON key in its
 * SerializedName. @Expose keeps the fields included when Gson is built to exclude fields without
 * that annotation.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquiryItem {

    /**
     * All values stay strings; SalesTrackerAdapter reformats date and lastFollowup through
     * formatDate, which expects a leading yyyy-MM-dd and yields null otherwise.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Shown in the adapter's member-id text view for inquiry rows.
     */
    @Expose
    @SerializedName("enquiry_no")
    private String enquiryNo;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("last_ifollowup")
    private String lastFollowup;
    @Expose
    @SerializedName("last_inq_thread")
    private String lastInqThread;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnquiryNo() {
        return enquiryNo;
    }

    public void setEnquiryNo(String enquiryNo) {
        this.enquiryNo = enquiryNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLastFollowup() {
        return lastFollowup;
    }

    public void setLastFollowup(String lastFollowup) {
        this.lastFollowup = lastFollowup;
    }

    public String getLastInqThread() {
        return lastInqThread;
    }

    public void setLastInqThread(String lastInqThread) {
        this.lastInqThread = lastInqThread;
    }

}
