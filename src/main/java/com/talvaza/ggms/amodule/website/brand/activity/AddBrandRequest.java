/*
 * Volley POST that carries the add-brand form, with parameters read from the activity's fields at
 * send time rather than at construction.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

class AddBrandRequest extends com.android.volley.toolbox.StringRequest {

    final AddBrandActivity activity;

    AddBrandRequest(AddBrandActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // The name is always sent, the icon only when iconData is non-empty, so a brand without an
        // image posts just {name}.
        Map<String, String> params = new HashMap<>();
        params.put("name", activity.brandName);
        if (!activity.iconData.isEmpty()) {
            params.put("icon", activity.iconData);
        }
        return params;
    }
}
