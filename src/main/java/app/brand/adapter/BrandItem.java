package app.brand.adapter;

import java.io.Serializable;

/**
 * A product brand of the gym's website, as the brand list shows it; it travels whole to the edit
 * screen. The icon is the address of the brand's logo.
 */
public class BrandItem implements Serializable {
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.icon = iconUrl;
    }

    public String getImageUrl() {
        return icon;
    }

}
