/*
 * Holds the five display strings of one plan report row. The adapter shows them in the order
 * title, subtitle, date, code, amount. Each field starts null until its setter is called.
 */
package app.plan.report;

import java.io.Serializable;

/**
 * The class is Serializable, so any field added here must be serializable too.
 */
public class PlanReportItem implements Serializable {
    private String title, subtitle, date, code, amount;

    public String getSubtitle() {
        return subtitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
