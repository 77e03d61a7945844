/*
 * Volley string request for ManageCatActivity calls; it hands method, URL and listeners straight
 * to StringRequest, adds no parameters and keeps the activity as owner.
 */
package com.talvaza.ggms.amodule.website.category.activity;

class ManageCatRequest extends com.android.volley.toolbox.StringRequest {
    final ManageCatActivity owner;
    // Constructor of this class
    ManageCatRequest(ManageCatActivity activity, int method, String getCategoryList, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, getCategoryList, responseListener, errorListener);
        owner = activity;
    }
}
