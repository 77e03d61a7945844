/*
 * Volley string request for a product update. It builds its form parameters from the activity's
 * fields when Volley calls getParams, so those fields must be set before the request is queued.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateProductRequest extends com.android.volley.toolbox.StringRequest {

    final AddProductActivity activity;

    UpdateProductRequest(AddProductActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        Map<String, String> params = new HashMap<>();

        // productId identifies the product being updated; the remaining keys match the add
        // request's keys.
        params.put("id", activity.productId);
        params.put("category", activity.tempString3);
        params.put("cat_name", activity.tempString4);
        params.put("name", activity.tempString1);
        params.put("content", activity.tempString2);

        // An empty path leaves the image key out.
        if (!activity.selectedImagePath.isEmpty()) {
            params.put("image", activity.selectedImagePath);
        }

        return params;
    }
}
