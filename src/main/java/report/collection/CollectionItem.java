/*
 * Holds one collection record as plain strings with getters and setters, and is Serializable so it
 * can go through Java serialization. Nothing is validated or defaulted, so each field is null
 * until its setter runs. CollectionAdapter calls equals and equalsIgnoreCase on the payment mode,
 * so that value must be set before a row is bound.
 */
package report.collection;

import java.io.Serializable;

/**
 * <h2>CollectionItem</h2>
 *
 * Collection list item.
 **/

public class CollectionItem implements Serializable {
    /**
     * Receipt number, status and collection id have setters only; the other fields also have
     * getters. Amounts and dates stay as the exact text that was set.
     */
    private String date, invoiceNo, receiptNo, name, paidAmount, paymentMode, cardNo, cardTransDetails, chequeNo, chequeDate, chequeBank, status, collectionId,onlinePayMethod,onlineTransDetails;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardTransDetails() {
        return cardTransDetails;
    }

    public String getChequeBank() {
        return chequeBank;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getName() {
        return name;
    }

    public String getOnlinePayMethod() {
        return onlinePayMethod;
    }

    public String getOnlineTransDetails() {
        return onlineTransDetails;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * CollectionAdapter compares this with empty text and, ignoring case, with "cheque", "card
     * payment" and "online payment" to pick the details shown.
     */
    public String getPaymentMode() {
        return paymentMode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardTransDetails(String cardTransDetails) {
        this.cardTransDetails = cardTransDetails;
    }

    public void setChequeBank(String chequeBank) {
        this.chequeBank = chequeBank;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCollectionId(String collectionId) {this.collectionId=collectionId;}
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlinePayMethod(String onlinePayMethod) {
        this.onlinePayMethod = onlinePayMethod;
    }

    public void setOnlineTransDetails(String onlineTransDetails) {
        this.onlineTransDetails = onlineTransDetails;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
