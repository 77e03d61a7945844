/*
 * Describes one tax report row with date, description, amount and total strings, plus a list of
 * child items of the same type, so items can form a tree. TaxReportAdapter reads the row fields
 * for display and turns each child into a name-only copy made with the one-argument constructor.
 * The class is Serializable, so the whole tree serializes only if the children list it holds is
 * itself serializable.
 */
package app.tax.report;

import java.io.Serializable;
import java.util.List;

/**
 * Tax Report Class
 */
public class TaxReportItem implements Serializable {

    private String date;
    private String description;
    private String amount;
    private String total;


    /**
     * TaxReportAdapter iterates this list when binding a row, so it must be set before the item is
     * shown.
     */
    private List<TaxReportItem> children;
    private String name;

    /**
     * Leaves every field null; the setters fill them in afterwards.
     */
    public TaxReportItem() {
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Builds the name-only item used for the nested name list; all other fields stay null.
     */
    public TaxReportItem(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<TaxReportItem> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<TaxReportItem> children) {
        this.children = children;
    }
}
