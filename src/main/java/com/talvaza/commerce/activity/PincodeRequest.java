package com.talvaza.commerce.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

/**
 * Request whose getParams map carries the entered pincode, city and state, plus the user, gym and org
 * ids taken from the Pincode screen.
 */
class PincodeRequest extends StringRequest {
    final Pincode val$pincodeActivity;
    final String val$pincode;
    final String val$city;
    final String val$state;

    PincodeRequest(Pincode pincodeActivity, int method, String url, Response.Listener<String> listener,
                   Response.ErrorListener errorListener, String pincode, String city, String state) {
        super(method, url, listener, errorListener);
        this.val$pincodeActivity = pincodeActivity;
        this.val$pincode = pincode;
        this.val$city = city;
        this.val$state = state;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("s_pincode", this.val$pincode);
        map.put("s_city", this.val$city);
        map.put("s_state", this.val$state);
        // These ids are read from the activity when getParams runs, not when the request is built.
        map.put("id", this.val$pincodeActivity.userId);
        map.put("gymid", this.val$pincodeActivity.gymSubsId);
        map.put("org_id", this.val$pincodeActivity.orgId);
        return map;
    }
}
