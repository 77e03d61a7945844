/*
 * Volley string request for slider actions that adds no body parameters or headers of its own; the
 * caller's method and URL carry everything.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

class SliderRequest extends com.android.volley.toolbox.StringRequest {

    final ManageSliderActivity activity;

    SliderRequest(ManageSliderActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
