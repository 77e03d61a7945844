/*
 * Volley string request for updating a slider, whose body fields come from the activity's fields
 * rather than from constructor arguments.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Form body for the update call, read from the activity when the request asks for it.
 */
class UpdateSliderRequest extends com.android.volley.toolbox.StringRequest {

    final AddSliderActivity activity;

    UpdateSliderRequest(AddSliderActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // The id sent is the activity's sliderImage value.
        Map<String, String> MyData = new HashMap<String, String>();
        MyData.put("id", activity.sliderImage);
        MyData.put("name", activity.sliderName);
        MyData.put("heading", activity.heading);
        MyData.put("heading1", activity.heading1);
        // imageData must not be null; when it is empty the image key is left out, so an unchanged
        // image is not sent.
        if (!(activity.imageData.isEmpty())) {
            MyData.put("image", activity.imageData);
        }
        return MyData;
    }
}
