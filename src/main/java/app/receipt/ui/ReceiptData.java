package app.receipt.ui;

import java.io.Serializable;

/**
 * Serializable receipt row with every field kept as text. Status "1" dims the row. A paymentMode
 * that is numeric, empty or "null" is not shown beside the invoice number.
 */
public class ReceiptData implements Serializable {
    private String id;
    private String date;
    private String name;
    private String invoiceNo;
    private String paidAmount;
    private String remarks;
    private String status;
    private String paymentType;
    private String paymentMode;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }


    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }


    public String getStatus() {
        return status;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // The single-gym and invoice screens' names for the same fields: the entry date is the date,
    // the member's name the name, the payment method the mode, the amount the paid amount, the
    // details the remarks and the member's trash flag the status. The member and plan ids are
    // kept with the row.
    private String memberId;
    private String planId;

    public void setEntryDate(String entryDate) {
        this.date = entryDate;
    }

    public void setMemberName(String memberName) {
        this.name = memberName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMode = paymentMethod;
    }

    public void setAmount(String amount) {
        this.paidAmount = amount;
    }

    public void setDetails(String details) {
        this.remarks = details;
    }

    public void setMemberTrash(String memberTrash) {
        this.status = memberTrash;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
