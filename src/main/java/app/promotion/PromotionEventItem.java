package app.promotion;

import java.io.Serializable;

/**
 * All five fields are Strings shown as they stand. PromotionAdapter puts label in content_0, then
 * title, description, date and price, with no number formatting.
 */
public class PromotionEventItem implements Serializable {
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

    // The multi-gym report's names: the member number (prefix and id) is the label, then the
    // name, phone, address and about-gym answer fill title, description, date and price, as the
    // single-gym report fills them.
    private String memId = "", prefix = "";

    public void setMemId(String memId) {
        this.memId = memId;
        this.label = prefix + memId;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        this.label = prefix + memId;
    }

    public void setMemberName(String memberName) {
        this.title = memberName;
    }

    public void setCellPhone(String cellPhone) {
        this.description = cellPhone;
    }

    public void setMemberAddress(String memberAddress) {
        this.date = memberAddress;
    }

    public void setAboutGym(String aboutGym) {
        this.price = aboutGym;
    }
}
