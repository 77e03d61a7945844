/*
 * Builds a Volley string request whose form parameters name a cart id, a product id and the
 * adapter's gym and organisation ids. The listener and error listener passed in receive the
 * outcome.
 */
package app.product.adapter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CartProductRequest extends StringRequest {
    final ProductListAdapter adapter;
    final String cartId;
    final String productId;

    CartProductRequest(ProductListAdapter adapter, int method, String url,
                       Response.Listener listener,
                       Response.ErrorListener errorListener,
                       String cartId, String productId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.cartId = cartId;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley calls getParams when it builds the body, so gymSubsId and orgId are read from the
        // adapter at that moment rather than when the request was created.
        Map<String, String> params = new HashMap<>();
        params.put("c_id", cartId);
        params.put("p_id", productId);
        params.put("gymid", adapter.gymSubsId);
        params.put("org_id", adapter.orgId);
        return params;
    }
}
