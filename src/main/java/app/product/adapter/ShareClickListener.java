/*
 * Starts sharing a product. It builds the image address from the gym URL and category id, formats
 * the price from getThumbnailUrl rounded to two decimal places, and hands these to
 * adapter.shareImage.
 */
package app.product.adapter;

import android.view.View;

import app.shop.category.catalog.model.Category;

class ShareClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;

    ShareClickListener(ProductListAdapter adapter, Category product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // For category id "42" the image path ends "/upload/product/42.jpg"; a price such as
        // "149.567" is rounded to two places before being turned into text.
        this.adapter.shareImage(
                this.adapter.gymUrl + "/private_admin/upload/product/" + product.getCategoryId() + ".jpg",
                "" + ProductListAdapter.roundTo(Double.parseDouble(product.getThumbnailUrl()), 2),
                product.getDescription(),
                product.getCategoryId(),
                product.getName()
        );
    }
}
