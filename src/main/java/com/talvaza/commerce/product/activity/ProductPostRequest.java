/*
 * A Volley string request that sends the user, product, gym and organization ids as form fields.
 * The listeners passed in receive the reply.
 */
package com.talvaza.commerce.product.activity;

import java.util.HashMap;
import java.util.Map;

class ProductPostRequest extends com.android.volley.toolbox.StringRequest {
    final DisplayProduct product;
    final String productId;

    ProductPostRequest(DisplayProduct product, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String productId) {
        super(method, url, listener, errorListener);
        this.product = product;
        this.productId = productId;
    }

    // Form parameters sent with the request
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley calls this when it builds the body. userId, gymId and orgId are read from the
        // activity at that moment, while productId is fixed at construction.
        Map<String, String> params = new HashMap<String, String>();
        params.put("u_id", product.userId);
        params.put("p_id", productId);
        params.put("gymid", product.gymId);
        params.put("org_id", product.orgId);
        return params;
    }
}
