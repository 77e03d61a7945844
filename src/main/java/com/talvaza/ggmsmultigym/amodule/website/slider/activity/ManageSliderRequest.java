/*
 * Plain Volley string request for the manage slider screen: it adds no headers or body and only
 * keeps the activity it was built with.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

class ManageSliderRequest extends com.android.volley.toolbox.StringRequest {

    final ManageSliderActivity activity;

    ManageSliderRequest(ManageSliderActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
