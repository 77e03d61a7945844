/*
 * Builds the add-slider string POST. Volley calls getParams when it builds the body, reading the
 * activity's fields at that moment, so they must be set before the request is queued.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

class AddSliderRequest extends com.android.volley.toolbox.StringRequest {
        final AAddSlider slider;

        AddSliderRequest(AAddSlider slider, int method, String url, com.android.volley.Response.Listener<String> stringListener, com.android.volley.Response.ErrorListener errorListener) {
            super(method, url, stringListener, errorListener);
            this.slider = slider;
        }

        @Override
        protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
            Map<String, String> params = new HashMap<>();
            params.put("name", slider.sliderName);
            params.put("heading", slider.heading);
            params.put("heading1", slider.subHeading);
            params.put("gymid", slider.gymId);
            // An empty imageBase64 means no image was picked, and the image key is then left out
            // of the body.
            if (!slider.imageBase64.isEmpty()) {
                params.put("image", slider.imageBase64);
            }
            params.put("log_by",slider. logBy);
            return params;
        }
    }
