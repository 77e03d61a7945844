/*
 * Volley string request that also holds the owning MainActivity; it overrides nothing, so method,
 * URL, listeners and all network behaviour come from StringRequest.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

class DashRequest extends com.android.volley.toolbox.StringRequest {

    final MainActivity activity;

    DashRequest(MainActivity outer, int method, String url,
                com.android.volley.Response.Listener<String> listener,
                com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = outer;
    }
}
