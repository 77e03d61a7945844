/*
 * A Volley string request for adding a category. It posts "category" from categoryName and "icon"
 * only when iconImage is non-empty; both are read when Volley builds the body, and a null
 * iconImage would throw at isEmpty.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

class CategoryAddRequest extends com.android.volley.toolbox.StringRequest {
    final AddCategoryActivity activity;

    CategoryAddRequest(AddCategoryActivity activity, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams()
            throws com.android.volley.AuthFailureError {
        HashMap<String, String> params = new HashMap<>();
        params.put("category", this.activity.categoryName);
        if (!this.activity.iconImage.isEmpty()) {
            params.put("icon", this.activity.iconImage);
        }
        return params;
    }
}
