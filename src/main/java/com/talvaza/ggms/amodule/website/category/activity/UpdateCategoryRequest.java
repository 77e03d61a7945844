/*
 * String request whose form parameters are read from AddCategoryActivity fields when Volley builds
 * the body, so those fields must be set before the request is queued.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateCategoryRequest extends com.android.volley.toolbox.StringRequest {
    final AddCategoryActivity owner;
    // Constructor of this class
    UpdateCategoryRequest(AddCategoryActivity owner, int method, String addMemberApi, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method,addMemberApi,responseListener,errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        Map<String, String> params = new HashMap<>();

        params.put("id", owner.categoryId);
        params.put("category", owner.categoryName);

        // An empty iconData leaves the icon key out; for id "7", name "Fruit" and iconData "" the
        // map is just {id=7, category=Fruit}.
        if (!owner.iconData.isEmpty()) {
            params.put("icon", owner.iconData);
        }

        return params;
    }
}
