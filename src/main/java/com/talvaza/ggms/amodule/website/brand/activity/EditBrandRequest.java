/*
 * Builds the POST body for editing a brand. The values are read from AddBrandActivity's fields
 * when Volley asks for the params, not when the request is created.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class EditBrandRequest extends StringRequest {
    final AddBrandActivity activity;

    EditBrandRequest(AddBrandActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {

        Map<String, String> data = new HashMap<>();

        data.put("id", activity.brandId);
        data.put("name", activity.brandName);

        // icon goes into the body only when iconData is non-empty, so an edit without a new image
        // leaves the field out. iconData must be non-null by then.
        if(!activity.iconData.isEmpty()){
            data.put("icon", activity.iconData);
        }

        return data;
    }
}
