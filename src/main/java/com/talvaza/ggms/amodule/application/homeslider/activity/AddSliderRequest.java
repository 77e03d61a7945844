/*
 * POST request for add_slider.php. Its form body is built from AAddSlider's fields at the moment
 * Volley asks for it, not when the request is created.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

class AddSliderRequest extends com.android.volley.toolbox.StringRequest {
    final AAddSlider slider;

    AddSliderRequest(final AAddSlider slider, int xipost, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(xipost, url, responseListener, errorListener);
        this.slider = slider;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("name", slider.sliderName);
        params.put("heading", slider.heading);
        params.put("heading1", slider.heading1);
        params.put("gymid", slider.gymSubsId);
        // The image key is left out when encodedImage is empty, so encodedImage must be non-null
        // by the time the body is built.
        if (!slider.encodedImage.isEmpty()) {
            params.put("image", slider.encodedImage);
        }
        params.put("log_by", slider.userId);

        return params;
    }
}
