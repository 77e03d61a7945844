/*
 * Click handler that sends the captured product's category id and position to addToWishlist; the
 * product is fixed when the listener is built, not looked up at click time.
 */
package app.product.cart;

import android.view.View;

import app.shop.category.catalog.model.Category;

class WishlistAddClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final Category product;
    final int position;

    WishlistAddClickListener( ProductAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.addToWishlist( product.getCategoryId(), position);
    }

}
