package app.category.list;

import app.brand.adapter.BrandItem;

/**
 * A brand as the shop lists it: the icon is the logo's file name under the gym's brand uploads.
 */
public class Brand extends BrandItem {

    public String getImage() {
        return getImageUrl();
    }
}
