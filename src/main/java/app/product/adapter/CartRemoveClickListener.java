/*
 * Passes a tap to adapter.removeFromWishlist with the bound product's category id and row
 * position; the adapter does the request work.
 */
package app.product.adapter;

import android.view.View;

import app.shop.category.catalog.model.Category;

class CartRemoveClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;
    final int position;

    CartRemoveClickListener(ProductListAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.removeFromWishlist(product.getCategoryId(), position);
    }
}
