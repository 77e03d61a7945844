/*
 * Sends a new slider's text and optional image as a Volley POST form. getParams reads
 * AddSliderActivity's fields at the moment Volley builds the body.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddSliderRequest extends StringRequest {

    final AddSliderActivity activity;

    AddSliderRequest(AddSliderActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();

        // name, heading and heading1 are always sent, even when empty. Their values come straight
        // from the activity's fields.
        map.put("name", activity.sliderName);
        map.put("heading", activity.heading);
        map.put("heading1", activity.heading1);

        // The image key is added only when imageData has content, so a slider can be added without
        // one. imageData must not be null here.
        if (!activity.imageData.isEmpty()) {
            map.put("image", activity.imageData);
        }

        return map;
    }

}
