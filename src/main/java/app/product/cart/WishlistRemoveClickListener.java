/*
 * Click handler that calls removeFromWishlist directly with the captured product's category id and
 * position, with no confirmation step.
 */
package app.product.cart;

import android.view.View;

import app.shop.category.catalog.model.Category;

class WishlistRemoveClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final Category product;
    final int position;

    WishlistRemoveClickListener( ProductAdapter adapter, Category product, int position) {

        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.removeFromWishlist( product.getCategoryId(), position);

    }
}
