/*
 * A plain string request tied to the slider screen; it adds no body parameters of its own, so
 * anything the server needs must be in the URL.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class SliderRequest extends StringRequest {

     final AManageSlider activity;

     SliderRequest(AManageSlider aManageSlider, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        activity = aManageSlider;
    }

}
