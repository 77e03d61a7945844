/*
 * Builds a Volley string request whose form parameters give the adapter's user id, a product id
 * and the gym and organisation ids. The listener and error listener passed in get the reply.
 */
package app.product.adapter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserProductRequest extends StringRequest {
    final ProductListAdapter adapter;
    final String productId;

    UserProductRequest(ProductListAdapter adapter, int method, String url,
                       Response.Listener listener,
                       Response.ErrorListener errorListener,
                       String productId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // The keys here are "u_id" and "p_id"; Volley reads userId, gymSubsId and orgId from the
        // adapter when it builds the body.
        Map<String, String> params = new HashMap<>();
        params.put("u_id", adapter.userId);
        params.put("p_id", productId);
        params.put("gymid", adapter.gymSubsId);
        params.put("org_id", adapter.orgId);
        return params;
    }
}
