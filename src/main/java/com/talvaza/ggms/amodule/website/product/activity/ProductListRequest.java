package com.talvaza.ggms.amodule.website.product.activity;

/**
 * Overrides nothing, so everything beyond the activity reference comes from StringRequest.
 */
class ProductListRequest extends com.android.volley.toolbox.StringRequest {

    final ManageProductActivity activity;

    ProductListRequest(ManageProductActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
