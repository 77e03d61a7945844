/*
 * Volley string request that posts an image upload for the transform screen. It builds its form
 * body from fields on the activity, and reads them when the body is built rather than when the
 * request is constructed.
 */
package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class AddImagesRequest extends com.android.volley.toolbox.StringRequest
{
    final TransformAct activity;

    AddImagesRequest(TransformAct activity, int method, String url, com.android.volley.Response.Listener<String> listener,
                     com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError
    {
        // Values are read from the activity only when Volley asks for the body, so an encodedImage
        // set after construction but before dispatch is the one sent. The type key is fixed to
        // add_images for every request of this class.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type","add_images");
        params.put("id",activity.userId);
        params.put("image", activity.encodedImage);
        params.put("gymid",activity.gymId);
        return params;
    }
}
