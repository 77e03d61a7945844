/*
 * StringRequest for the add-brand POST, whose form fields are read from the live AddBrandActivity
 * fields when Volley asks for them.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

class AddBrandRequest extends com.android.volley.toolbox.StringRequest {
    final AddBrandActivity activity;

    AddBrandRequest(AddBrandActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        final Map<String, String> params=new HashMap<>();
        // brandName and iconData must already be set when this runs, as SubmitBrandClickListener
        // does just before addBrand.
        params.put("name", activity.brandName);
        // An empty iconData leaves the icon field out of the form entirely.
        if (!activity.iconData.isEmpty()) {
            params.put("icon",activity.iconData);
        }
        return params;
    }
}
