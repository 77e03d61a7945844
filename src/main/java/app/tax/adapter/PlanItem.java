package app.tax.adapter;

import java.io.Serializable;

/**
 * One tax of the gym: its id, name and percentage, kept as the text the server sends.
 * Serializable so that the edit screen can receive it as the "tData" extra.
 */
public class PlanItem implements Serializable {

    private String id, tax, percentage;

    /**
     * Set by the single-gym screens for a tax that starts ticked.
     */
    public boolean isAdded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
