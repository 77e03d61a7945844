/*
 * Holds one invoice row as strings for InvoiceAdapter; being Serializable lets it be put in
 * intents or bundles. date and remark can be set but have no getters, so only the bill date,
 * invoice number, amount and print id reach the screen.
 */
package app.member.action2;

import java.io.Serializable;

public class InvoiceItem implements Serializable {
    private String date;
    private String billDate;
    private String invoiceNo;
    private String billAmount;
    private String printId;
    private String remark;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPrintId() {
        return printId;
    }
}
