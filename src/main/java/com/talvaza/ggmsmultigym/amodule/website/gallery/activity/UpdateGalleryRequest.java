/*
 * Volley string request whose form body names the entry to change and carries its new content and,
 * when present, a new image. All values are read from the activity when Volley builds the body.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateGalleryRequest extends com.android.volley.toolbox.StringRequest {
    final AddGalleryActivity activity;

    UpdateGalleryRequest(final AddGalleryActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // The id key is filled from activity.imageUrl.
        params.put("id", activity.imageUrl);
        params.put("content", activity.apiBaseUrl);

        // Without a new picture the image key is left out, not sent empty.
        if (!activity.imageFileName.isEmpty()) {
            params.put("image", activity.imageFileName);
        }

        return params;
    }
}
