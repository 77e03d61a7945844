/*
 * Serializable record for one tax report row: string fields plus an optional list of child records
 * of the same type.
 */
package app.tax.report2;

import java.io.Serializable;
import java.util.List;

public class TaxRecord implements Serializable {

    private String title;
    private String description;
    private String reference;
    private String amount;
    private String date;
    private String status;
 /**
  * The child rows for the horizontal nested list. TaxReportAdapter loops over this list when
  * binding, so any record it shows needs a non-null list, even an empty one; children can hold
  * lists of their own.
  */
 private    List<TaxRecord> items;
    public String getReference() {
        return reference;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Builds the status-only copies that feed TaxNameAdapter; every other field stays null.
     */
    public TaxRecord(String status) {
        this.status = status;
    }

    public TaxRecord() {

    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TaxRecord> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setItems(List<TaxRecord> items) {
        this.items = items;
    }
}
