/*
 * Volley string request that builds the form body for OTP verification. The body holds the fixed
 * type "verify", the phone and OTP given at construction, and the gym and organisation ids taken
 * from appLogin.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends com.android.volley.toolbox.StringRequest {
    final appLogin login;
    final String phone;
    final String otp;

    OtpVerifyRequest(appLogin login, int method, String url,
            com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener, String phone,
            String otp) {
        super(method, url, listener, errorListener);
        this.login = login;
        this.phone = phone;
        this.otp = otp;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("type", "verify");
        params.put("phone_no", phone);
        params.put("otp", otp);
        // Volley calls getParams when it builds the body, so these ids are read at send time, not
        // when the request is created.
        params.put("gymid", login.gymSubsId);
        params.put("org_id", login.orgId);
        return params;
    }
}
