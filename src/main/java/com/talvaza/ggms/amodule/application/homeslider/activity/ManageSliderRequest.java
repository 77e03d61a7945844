/*
 * Volley string request that only keeps a reference to the manage-slider screen; it overrides
 * nothing, so it sends and parses like StringRequest.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ManageSliderRequest extends StringRequest {
    final AManageSlider slider;

    ManageSliderRequest(AManageSlider slider, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.slider = slider;
    }


}
