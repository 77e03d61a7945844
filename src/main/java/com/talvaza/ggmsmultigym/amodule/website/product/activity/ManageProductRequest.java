/*
 * Posts a per-product action whose parameters are all in the URL. It keeps a reference to
 * ManageProductActivity and adds no body or headers of its own.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ManageProductRequest extends StringRequest {

    final ManageProductActivity activity;

    ManageProductRequest(ManageProductActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
