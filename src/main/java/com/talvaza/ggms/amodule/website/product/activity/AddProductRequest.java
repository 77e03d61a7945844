package com.talvaza.ggms.amodule.website.product.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters are read from the activity's fields only when getParams() runs, so the submit listener must
 * set them before the request is built.
 */
class AddProductRequest extends com.android.volley.toolbox.StringRequest {

    final AddProductActivity activity;

    AddProductRequest(AddProductActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        Map<String, String> params = new HashMap<>();
        params.put("name", activity.tempString1);
        params.put("category", activity.tempString3);
        params.put("cat_name", activity.tempString4);
        params.put("content", activity.tempString2);

        // An empty path means no new image, so the "image" key is left out entirely.
        if (!activity.selectedImagePath.isEmpty()) {
            params.put("image", activity.selectedImagePath);
        }

        return params;
    }
}
