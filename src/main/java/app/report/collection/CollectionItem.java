/*
 * Holds one collection record as plain strings, set through setters and read through getters when
 * CollectionAdapter binds a row. With only String fields, Java serialization covers the whole
 * record.
 */
package app.report.collection;

import java.io.Serializable;

public class CollectionItem implements Serializable {
    private String receiptNo;
    private String date;
    private String memberId;
    private String name;
    private String invoiceNumber;
    private String paidAmount;
    private String paidNote;
    private String remarks;

    public String getDate() {
        return date;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getName() {
        return name;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidNote(String paidNote) {
        this.paidNote = paidNote;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * CollectionAdapter calls equals on this and treats an empty note as no note, so it needs a
     * non-null value.
     */
    public String getPaidNote() {
        return paidNote;
    }




}
