/*
 * Serializable holder for one invoice row: identifiers, bill date and amounts, all kept as strings
 * exactly as supplied. InvoiceAdapter shows them verbatim, compares the due amount with "0" and
 * passes the id and date on for editing. No setter validates or converts its input.
 */
package app.member.invoice;

import java.io.Serializable;

public class InvoiceRecord implements Serializable {
    private String invoiceId;
    private String billDate;
    /**
     * May carry extra text after a space; the listeners and adapter use only the part before the
     * first space, e.g. "INV3 Due" gives "INV3".
     */
    private String invoiceNo;
    private String discount;
    /**
     * Shown together with totalAmount as "tax/total" in one row view.
     */
    private String tax;
    private String totalAmount;
    private String paidAmount;
    /**
     * Exactly "0" hides the add-payment area; any other text, including "0.00", shows it.
     */
    private String dueAmount;
    private String grandTotal;
    private String planAmount;

    public String getDiscount() {
        return discount;
    }

    public String getTax() {
        return tax;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }


    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }
    
    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }
}
