/*
 * Wraps a Volley string request and keeps the dashboard activity beside it. The method, URL and
 * both callbacks pass unchanged to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

class ActivityRequest extends com.android.volley.toolbox.StringRequest {
    final MainActivity activity;

    ActivityRequest(MainActivity mainActivity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = mainActivity;
    }
}
