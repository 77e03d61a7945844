package app.product.cart;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Post parameters for the order check. The adapter's customerId, gymId and orgId are read when getParams()
 * runs, not when the request is built.
 */
class CheckOrderRequest extends StringRequest {

    final String productId;
    final ProductAdapter adapter;

    CheckOrderRequest(ProductAdapter adapter, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String productId) {
        super(method, url, responseListener, errorListener);
        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("u_id", adapter.customerId);
        paramPost.put("p_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);
        return paramPost;
    }
}
