package app.product.cart;

import c.b.a.t;
import c.b.a.y;

/**
 * Failures are ignored; nothing is shown or dismissed.
 */
class RemoveWishlistErrorListener implements t.a_2 {

    final ProductAdapter adapter;

    RemoveWishlistErrorListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(y volleyError) {

    }
}
