/*
 * Holds one invoice row's values as strings, each null until set. The adapter reads the bill date,
 * invoice number, amount and mobile number for display. Because it implements Serializable, it can
 * be put into an Intent extra or a Bundle.
 */
package app.member.action;

import java.io.Serializable;

public class InvoiceItem implements Serializable {

    private String orderId;
    private String billDate;
    private String invoiceNo;
    private String mobileNo;
    private String status;
    private String billAmount;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getMobileNo() {
        return mobileNo;
    }

}
