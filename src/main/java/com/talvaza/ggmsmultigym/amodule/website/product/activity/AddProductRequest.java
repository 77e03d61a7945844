/*
 * Sends the product edit form as a Volley POST. getParams reads the current field values from the
 * AddProductActivity it holds at the moment Volley builds the body, so the activity's fields must
 * be filled before the request is queued.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddProductRequest extends StringRequest {

    final AddProductActivity activity;

    AddProductRequest(AddProductActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();

        // Volley form-encodes this map into the POST body. All values are read live from the
        // activity, and a null field would go into the map as null.
        map.put("id", activity.productId);
        map.put("category", activity.categoryId);
        map.put("cat_name", activity.categoryName);
        map.put("name", activity.productName);
        map.put("content", activity.productContent);
        // The image field is left out entirely when imageToUpload is empty, so an edit without a
        // new picture sends no image key. imageToUpload must not be null here, or isEmpty throws.
        if (!activity.imageToUpload.isEmpty()) {
            map.put("image", activity.imageToUpload);
        }

        return map;
    }
}
