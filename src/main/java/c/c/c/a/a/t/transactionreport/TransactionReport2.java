/*
 * Serializable holder for one transaction-report row, with every field a string stored as given.
 * TransactionReportAdapter shows the name, type, invoice number, amount, and member code with the
 * date, and TransactionReportClickListener passes the name and member id to the detail screen.
 */
package c.c.c.a.a.t.transactionreport;

import java.io.Serializable;

public class TransactionReport2 implements Serializable {

    private String date;
    private String type;
    private String invoiceNo;
    private String invoiceAmount;
    private String name;
    /**
     * memberId and memberCode are separate values: the list row shows memberCode, while a tap
     * sends memberId.
     */
    private String memberId;
    private String memberCode;

    public String getDate() {
        return date;
    }

    public String getMemberId()
    {
        return memberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getType() {
        return type;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMemberId(String id) {
        this.memberId = id;
    }

    public void setMemberCode(String data) {
        this.memberCode = data;
    }

    public void setInvoiceNo(String data) {
        this.invoiceNo = data;
    }

    public void setType(String data) {
        this.type = data;
    }

    public void setInvoiceAmount(String data) {
        this.invoiceAmount = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
