/*
 * Volley string request whose form body sends the content text and an optional encoded image.
 * Volley calls getParams while building the body, so the activity fields it reads must be set
 * before the request is queued.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

class AddGalleryRequest extends com.android.volley.toolbox.StringRequest {
    final AddGalleryActivity activity;

    AddGalleryRequest(final AddGalleryActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("content", activity.apiBaseUrl);
        // An empty imageFileName drops the image key instead of sending an empty value.
        if (!activity.imageFileName.isEmpty()) {
            params.put("image", activity.imageFileName);
        }
        return params;
    }
}
