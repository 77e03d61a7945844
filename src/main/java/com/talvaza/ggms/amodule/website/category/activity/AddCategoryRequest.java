/*
 * Builds the POST body for a new category: the name under category and, when present, the encoded
 * icon. Both values are read from AddCategoryActivity's fields when Volley builds the request.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddCategoryRequest extends StringRequest {

    final AddCategoryActivity activity;

    AddCategoryRequest(AddCategoryActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {

        Map<String, String> data = new HashMap<>();

        data.put("category", activity.categoryName);

        // An empty iconData leaves icon out of the body entirely. iconData must be non-null by
        // this point.
        if (!activity.iconData.isEmpty()) {
            data.put("icon", activity.iconData);
        }

        return data;
    }

}
