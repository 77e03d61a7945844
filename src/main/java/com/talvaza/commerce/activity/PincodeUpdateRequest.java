/*
 * Request built on SubCategoryRequest that sends the pincode together with the activity's
 * gymSubsId and orgId as request parameters. Its JSON array reply goes to the given listener.
 */
package com.talvaza.commerce.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import app.category.net.SubCategoryRequest;

import java.util.HashMap;
import java.util.Map;

class PincodeUpdateRequest extends SubCategoryRequest {
    final Pincode activity;
    final String pincode;

    PincodeUpdateRequest(Pincode activity, String url, Response.Listener<org.json.JSONArray> listener, Response.ErrorListener errorListener, String pincode) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // gymSubsId and orgId are read from the activity each time Volley asks for parameters, not
        // at construction; the pincode is fixed when the request is built.
        Map<String, String> params = new HashMap<>();
        params.put("pincode", this.pincode);
        params.put("gymid", this.activity.gymSubsId);
        params.put("org_id", this.activity.orgId);
        return params;
    }
}
