/*
 * Holds one sales entry as parsed by Gson from the JSON keys named in each SerializedName, with
 * @Expose marking every field for a Gson instance that only handles exposed fields.
 * SalesTrackerAdapter reads these getters to fill a sales row and shows the strings unchanged
 * except entryDate, which goes through formatDate.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesItem {

    /**
     * Joined with memId and memberName for the name column: member name A, prefix GM and id 12
     * appear as A(GM12), and a null part prints as the word null.
     */
    @Expose
    @SerializedName("prefix_name")
    private String prefixName;
    @Expose
    @SerializedName("member_name")
    private String memberName;
    @Expose
    @SerializedName("mem_id")
    private String memId;
    @Expose
    @SerializedName("member_phone")
    private String memberPhone;
    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;
    @Expose
    @SerializedName("plan_name")
    private String planName;
    /**
     * Amount, paid and due stay strings and are shown exactly as received; no sum or check between
     * them is done here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("paid")
    private String paid;
    @Expose
    @SerializedName("due")
    private String due;
    /**
     * Expected to begin with yyyy-MM-dd so formatDate can turn it into dd MMM yyyy.
     */
    @Expose
    @SerializedName("entry_date")
    private String entryDate;

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

}
