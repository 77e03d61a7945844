/*
 * Plain Volley string request with no getParams override, so it sends no form parameters; the URL
 * and method alone describe the call.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

class ManageGalleryRequest extends com.android.volley.toolbox.StringRequest {
    final ManageGalleryActivity activity;

    ManageGalleryRequest(final ManageGalleryActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
