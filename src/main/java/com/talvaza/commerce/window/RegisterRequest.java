/*
 * Registration POST request whose form body is built from appRegister's current fields: name,
 * mobile, email, password, referral code, gym subscription id and org id. The reply and any error
 * go to the listeners passed to the constructor.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class RegisterRequest extends StringRequest {
    final appRegister registerActivity;

    RegisterRequest(appRegister activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        registerActivity = activity;
    }

    /**
     * Values are read from the activity's fields when getParams runs. HashMap keeps no order, so the
     * parameter order is unspecified.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap();
        params.put("name", registerActivity.name);
        params.put("mobile", registerActivity.mobile);
        params.put("email", registerActivity.email);
        params.put("password", registerActivity.password);
        // After a successful reply, RegisterResponseListener overwrites referralCode with the
        // server's referral_code, so this field holds the typed code only until then.
        params.put("referral", registerActivity.referralCode);
        params.put("gymid", registerActivity.gymSubsId);
        params.put("org_id", registerActivity.orgId);
        return params;
    }
}
