package app.promotion;

import java.io.Serializable;

/**
 * All five fields are Strings shown as they stand. PromotionAdapter puts label in content_0, then
 * title, description, date and price, with no number formatting.
 */
public class PromotionEvent2 implements Serializable {
    private String title, description, price, date, label;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
