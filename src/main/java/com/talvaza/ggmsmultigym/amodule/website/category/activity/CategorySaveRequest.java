/*
 * Sends a category's id, name and optional icon as form parameters, read from the activity when
 * Volley builds the request body.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

class CategorySaveRequest extends com.android.volley.toolbox.StringRequest {
    final AddCategoryActivity activity;
    CategorySaveRequest(AddCategoryActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
    // Form parameters sent with the request; the icon only when a new image was chosen
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Values are read at send time, not when the request is made, so the activity's fields
        // must already be set. iconImage must not be null for isEmpty; both click listeners assign
        // it before calling the activity's save methods.
        Map<String, String> param2 = new HashMap<>();
        param2.put("id", activity.categoryId);
        param2.put("category", activity.categoryName);
        if (!activity.iconImage.isEmpty()) {
            param2.put("icon", activity.iconImage);
        }
        return param2;
    }
}
