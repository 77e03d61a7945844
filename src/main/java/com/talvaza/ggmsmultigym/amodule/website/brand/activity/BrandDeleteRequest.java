/*
 * Sends a plain Volley string request to the URL given, with the method given; it overrides
 * nothing, so any data the server needs must be carried in the URL itself.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

class BrandDeleteRequest
        extends com.android.volley.toolbox.StringRequest {
    final ManageBrandActivity activity;

    BrandDeleteRequest(ManageBrandActivity activity, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
