/*
 * Holds the four texts of one invoice summary row for OrderSummaryAdapter, and is Serializable so
 * it can travel as a single object.
 */
package app.invoice.pdf;

import java.io.Serializable;

public class OrderSummaryLine implements Serializable {
    private String value;
    private String title;
    private String amount;
    private String subtitle;

    /**
     * Each getter reads the field its setter writes: setValue and getValue share subtitle,
     * setTitle and getTitle share value, and so on for the other pairs.
     */
    public String getValue() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.value;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getSubtitle() {
        return this.title;
    }

    public void setValue(String str) {
        this.subtitle = str;
    }

    public void setTitle(String str) {
        this.value = str;
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setSubtitle(String str) {
        this.title = str;
    }
}
