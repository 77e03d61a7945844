/*
 * Builds the form-encoded POST body for creating a slider from fields the activity set just before
 * queueing: name, heading and heading1 always, and image only when img is not empty.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddSliderRequest extends StringRequest {
    final AddSliderActivity activity;

    AddSliderRequest(AddSliderActivity addSliderActivity, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = addSliderActivity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", this.activity.name);
        hashMap.put("heading", this.activity.heading);
        hashMap.put("heading1", this.activity.heading1);
        // img is "" when no picture was chosen, so the server gets no image key. A null img would
        // throw here, so the click listener must set it first.
        if (!this.activity.img.isEmpty()) {
            hashMap.put("image", this.activity.img);
        }
        return hashMap;
    }
}
