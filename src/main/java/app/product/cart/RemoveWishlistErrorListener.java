/*
 * Error callback for the wishlist remove; its body is empty, so a failed remove changes neither
 * the screen nor the product state.
 */
package app.product.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RemoveWishlistErrorListener implements Response.ErrorListener {

    final ProductAdapter adapter;

    RemoveWishlistErrorListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
