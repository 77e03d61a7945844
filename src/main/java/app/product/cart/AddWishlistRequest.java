/*
 * Volley string request that posts four form fields for a wishlist add: customer_id, product_id,
 * gymid and org_id. Only the product id is fixed when it is built; the response and error handling
 * belong to the listeners the caller passes.
 */
package app.product.cart;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Post parameters for adding to the wishlist. The adapter's ids are read when getParams() runs, not at
 * construction.
 */
class AddWishlistRequest extends StringRequest {

    final String productId;
    final ProductAdapter adapter;

    AddWishlistRequest(ProductAdapter adapter, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String productId) {
        super(method, url, responseListener, errorListener);

        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // A new map is built on each call from the adapter's current ids.
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("customer_id", adapter.customerId);
        paramPost.put("product_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);

        return paramPost;
    }
}
