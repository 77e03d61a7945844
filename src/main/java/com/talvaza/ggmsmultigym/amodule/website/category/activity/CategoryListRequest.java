/*
 * A plain string request that also keeps a reference to the manage-categories activity; it
 * overrides nothing, so it sends with Volley's default body and headers.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

class CategoryListRequest extends com.android.volley.toolbox.StringRequest {
    final ManageCatActivity activity;
    CategoryListRequest(ManageCatActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
