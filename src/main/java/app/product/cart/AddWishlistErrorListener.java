package app.product.cart;

import c.b.a.t;
import c.b.a.y;

/**
 * Dismisses the loading dialog so a failed request does not leave it open.
 */
class AddWishlistErrorListener implements t.a_2 {

    final ProductAdapter adapter;

    AddWishlistErrorListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(y volleyError) {
        adapter.loadingDialog.dismiss();
    }
}
