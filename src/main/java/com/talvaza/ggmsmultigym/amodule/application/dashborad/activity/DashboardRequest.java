/*
 * StringRequest subclass that only stores the owning activity. Method, URL and both listeners go
 * straight to StringRequest, and nothing is overridden.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class DashboardRequest extends StringRequest {
    final MainActivity activity;

    DashboardRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
