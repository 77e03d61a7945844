/*
 * Builds the string POST that edits an existing slider. getParams reads the activity's fields when
 * Volley builds the body, and the "edit" key carries sliderId to name the entry.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateSliderRequest extends com.android.volley.toolbox.StringRequest {

    final AAddSlider slider;

    UpdateSliderRequest(AAddSlider aAddSlider, int i, String str, com.android.volley.Response.Listener<String> stringListener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, stringListener, errorListener);
        this.slider = aAddSlider;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("edit", slider.sliderId);
        params.put("name", slider.sliderName);
        params.put("heading", slider.heading);
        params.put("heading1", slider.subHeading);
        params.put("gymid", slider.gymId);
        // An empty imageBase64 leaves out the image key. For example, an edit that only renames
        // sends edit, name, heading, heading1, gymid and log_by.
        if (!slider.imageBase64.isEmpty()) {
            params.put("image", slider.imageBase64);
        }
        params.put("log_by", slider.logBy);
        return params;
    }
}
