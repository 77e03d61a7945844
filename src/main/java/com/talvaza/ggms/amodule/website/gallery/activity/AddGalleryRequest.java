/*
 * POST request for a new gallery item; its form body is built from the activity's fields when
 * Volley asks for the parameters.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

class AddGalleryRequest extends com.android.volley.toolbox.StringRequest {



    final AddGalleryActivity activity;

    AddGalleryRequest(AddGalleryActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // POST PARAMETERS OF THE REQUEST //
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Values are read when the request is sent, not when it is built; "content" is always
        // included, and "image" only when imagePath is non-empty.
        Map<String, String> params = new HashMap<>();


        params.put("content", activity.content);

        if(!activity.imagePath.isEmpty()){
            params.put("image", activity.imagePath);
        }


        return params;
    }
}
