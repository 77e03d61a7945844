/*
 * Plain POST StringRequest for the header load. It overrides nothing, so it sends no form
 * parameters and hands the raw response text to ViewHeaderResponseListener.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ViewHeaderRequest extends StringRequest {
    private final ManageHeaderActivity activity;

    ViewHeaderRequest(ManageHeaderActivity activity, int post, String s, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(post, s, responseListener, errorListener);
        this.activity = activity;
    }
}
