/*
 * Volley string request that updates an existing slider by sending form parameters. Volley calls
 * getParams while it builds the body, so the activity's fields are read at that moment.
 * AddSliderUpdateListener therefore sets the name, headings and encodedImage before it calls
 * updateSlider.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateSliderRequest extends StringRequest {
    final AAddSlider slider;

    UpdateSliderRequest(AAddSlider slider, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.slider = slider;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> postMap = new HashMap<>();
        // The "edit" parameter carries the id of the slider being changed.
        postMap.put("edit", slider.existingSliderId);
        postMap.put("name", slider.sliderName);
        postMap.put("heading", slider.heading);
        postMap.put("heading1", slider.heading1);
        postMap.put("gymid", slider.gymSubsId);
        // An empty encodedImage marks the image as unchanged, so the "image" key is left out of
        // the body.
        if (!slider.encodedImage.isEmpty())
            postMap.put("image", slider.encodedImage);
        postMap.put("log_by", slider.userId);
        return postMap;
    }
}
