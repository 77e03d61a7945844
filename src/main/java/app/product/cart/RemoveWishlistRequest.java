package app.product.cart;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the same ids as the add request, but the customer goes under "c_id" instead of
 * "customer_id". Values are read when getParams() runs.
 */
class RemoveWishlistRequest extends StringRequest {

    final String productId;
    final ProductAdapter adapter;

    RemoveWishlistRequest(ProductAdapter adapter, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String productId) {
        super(method, url, responseListener, errorListener);

        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("c_id", adapter.customerId);
        paramPost.put("p_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);

        return paramPost;
    }
}
