/*
 * Builds the form body of the add request from the activity's fields when Volley asks for it, so
 * AddProductClickListener must set those fields before the request is queued.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProductRequest extends StringRequest {
    final AddProductActivity activity;

    ProductRequest(AddProductActivity addProductActivity, int method, String url, Response.Listener<String> objectResponseListener, Response.ErrorListener errorListener) {
        super(method, url, objectResponseListener, errorListener);
        activity = addProductActivity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();

        // Each value is read at send time, not when the request was created.
        params.put("name", activity.productName);
        params.put("category", activity.categoryId);
        params.put("cat_name", activity.categoryName);
        params.put("content", activity.productContent);

        // With no picture, the "image" key is left out entirely rather than sent as an empty
        // value.
        if (!activity.imageToUpload.isEmpty()) {
            params.put("image", activity.imageToUpload);
        }

        return params;
    }
}
