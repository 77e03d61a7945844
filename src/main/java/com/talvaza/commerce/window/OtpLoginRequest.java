/*
 * Volley POST request for the OTP login call, sending the mobile number together with the gym and
 * organisation ids held by the appLoginWithOtp activity.
 */
package com.talvaza.commerce.window;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OtpLoginRequest extends StringRequest {
    final appLoginWithOtp listener;
    final String phone;

    OtpLoginRequest(appLoginWithOtp activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String mobile) {
        super(method, url, listener, errorListener);
        this.listener = activity;
        this.phone = mobile;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", phone);
        hashMap.put("gymid", listener.gymSubsId);
        hashMap.put("org_id", listener.orgId);
        return hashMap;
    }
}
