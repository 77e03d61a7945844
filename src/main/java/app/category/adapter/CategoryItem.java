package app.category.adapter;

import java.io.Serializable;

/**
 * A product category of the gym's website, as the category list shows it; it travels whole as the
 * "catdata" extra to the edit screen. The icon is the full address of the category's image.
 */
public class CategoryItem implements Serializable {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.name = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.icon = iconUrl;
    }

}
