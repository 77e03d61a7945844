package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * "category" is always sent and "icon" only when iconImage is non-empty. Both fields must be
 * non-null when j() runs.
 */
class CategoryAddRequest extends com.android.volley.toolbox.StringRequest {
    final AddCategoryActivity activity;

    CategoryAddRequest(AddCategoryActivity activity, int paramInt, String paramString, com.android.volley.Response.Listener<String> paramResponseListener, com.android.volley.Response.ErrorListener paramErrorListener) {
        super(paramInt, paramString, paramResponseListener, paramErrorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams()
            throws com.android.volley.AuthFailureError {
        HashMap<String, String> localHashMap = new HashMap<>();
        localHashMap.put("category", this.activity.categoryName);
        if (!this.activity.iconImage.isEmpty()) {
            localHashMap.put("icon", this.activity.iconImage);
        }
        return localHashMap;
    }
}
