/*
 * Error callback for the wishlist add: it only dismisses the adapter's loading dialog, with no
 * message and no change to product state.
 */
package app.product.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddWishlistErrorListener implements Response.ErrorListener {

    final ProductAdapter adapter;

    AddWishlistErrorListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adapter.loadingDialog.dismiss();
    }
}
