/*
 * Holds one bill shown in the print-history list, with every value kept as a String. The adapter
 * reads it to fill a row, and the click handlers read it to build their requests and intents.
 */
package app.member.printhistory;

import java.io.Serializable;

/**
 * Serializable lets a bill be put into an Intent or Bundle extra.
 */
public class PrintBill implements Serializable {
    /**
     * Sent as the bill parameter when payments are loaded, and as "addPayInvID" when an invoice is
     * edited.
     */
    private String billId;
    /**
     * Must be non-null, because every caller splits it on spaces and keeps the first piece; " A12"
     * yields an empty invoice number.
     */
    private String invoiceNo;
    private String billDate;
    private String planName;
    private String planAmount;
    private String discount;
    private String amountTotal;
    /**
     * Shown before amountTotal with a slash, so "18" and "118" appear as "18/118".
     */
    private String taxAmount;
    private String total;
    private String paidAmount;
    /**
     * The add-payment row is hidden only when this is exactly "0". A value such as "0.00" keeps it
     * visible, and null fails when the row is bound.
     */
    private String due;
    private String orgId;
    private String planType;
    /**
     * "1" selects the tax-inclusive label and any other value the layout's default; it must not be
     * null when the row is bound.
     */
    private String taxType;

    public String getBillDate() {
        return billDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDue() {
        return due;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getBillId() {
        return billId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTotal() {
        return total;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
