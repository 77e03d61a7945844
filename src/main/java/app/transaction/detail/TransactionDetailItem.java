/*
 * Holds one transaction line as six strings that callers fill through setters and
 * TransactionDetailAdapter reads when binding a row. Monetary values stay as text, so no parsing,
 * formatting or arithmetic happens here. Any field never set stays null.
 */
package app.transaction.detail;

public class TransactionDetailItem {

    private String date;
    /**
     * Amount, tax and total are separate strings, and nothing checks that they agree with one
     * another.
     */
    private String amount;
    private String invoiceNo;
    private String tax;
    private String total;
    private String type;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

}
