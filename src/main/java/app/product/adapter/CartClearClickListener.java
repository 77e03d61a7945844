/*
 * Passes a tap to adapter.addToWishlist with the bound product's category id and row position, so
 * all the request work is done by the adapter.
 */
package app.product.adapter;

import android.view.View;

import app.shop.category.catalog.model.Category;

class CartClearClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;
    final int position;

    CartClearClickListener(ProductListAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.addToWishlist(product.getCategoryId(), position);
    }
}
