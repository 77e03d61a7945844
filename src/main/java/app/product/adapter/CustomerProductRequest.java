/*
 * Builds a Volley string request whose form parameters name the adapter's user id as the customer,
 * a product id and the gym and organisation ids. The listener and error listener passed in handle
 * the outcome.
 */
package app.product.adapter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CustomerProductRequest extends StringRequest {
    final ProductListAdapter adapter;
    final String productId;

    CustomerProductRequest(ProductListAdapter adapter, int method, String url,
                           Response.Listener listener,
                           Response.ErrorListener errorListener,
                           String productId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley calls getParams when it builds the body, so userId and the other adapter fields
        // are read at send time; the keys are "customer_id" and "product_id".
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", adapter.userId);
        params.put("product_id", productId);
        params.put("gymid", adapter.gymSubsId);
        params.put("org_id", adapter.orgId);
        return params;
    }
}
