/*
 * Holds one transaction-detail row as plain strings, stored exactly as set with no parsing or
 * checks; TransactionDetailAdapter copies each getter into its own TextView.
 */
package c.c.c.a.a.t.transactiondetail;

public class TransactionDetail
{
    /**
     * Each field is null until its setter runs, and a null value reaches setText unchanged.
     */
    private String date;
    private String type;
    private String invoiceNo;
    private String invoiceAmount;
    private String tax;
    private String total;

    public String getDate()
    {
        return date;
    }

    public String getInvoiceAmount()
    {
        return invoiceAmount;
    }

    public String getInvoiceNo()
    {
        return invoiceNo;
    }

    public String getTax()
    {
        return tax;
    }

    public String getTotal()
    {
        return total;
    }

    public String getType()
    {
        return type;
    }

    public void setDate(String data)
    {
        this.date = data;
    }

    public void setInvoiceAmount(String data)
    {
        this.invoiceAmount = data;
    }

    public void setInvoiceNo(String data)
    {
        this.invoiceNo = data;
    }

    public void setTax(String data)
    {
        this.tax = data;
    }

    public void setTotal(String data)
    {
        this.total = data;
    }

    public void setType(String data)
    {
        this.type = data;
    }
}
