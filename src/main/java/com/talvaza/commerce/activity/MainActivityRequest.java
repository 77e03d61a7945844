/*
 * Volley string request that keeps a reference to the MainActivity; the method, URL and both
 * listeners go straight to StringRequest.
 */
package com.talvaza.commerce.activity;

class MainActivityRequest extends com.android.volley.toolbox.StringRequest {
    final MainActivity activity;

    MainActivityRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
