package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends com.android.volley.toolbox.StringRequest {
    final appLogin login;
    final String phone;
    final String otp;

    OtpVerifyRequest(appLogin paramLogin, int paramMethod, String paramUrl,
            com.android.volley.Response.Listener paramListener,
            com.android.volley.Response.ErrorListener paramErrorListener, String paramPhone,
            String paramOtp) {
        super(paramMethod, paramUrl, paramListener, paramErrorListener);
        login = paramLogin;
        phone = paramPhone;
        otp = paramOtp;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> localHashMap = new HashMap<>();
        localHashMap.put("type", "verify");
        localHashMap.put("phone_no", phone);
        localHashMap.put("otp", otp);
        localHashMap.put("gymid", login.gymSubsId);
        localHashMap.put("org_id", login.orgId);
        return localHashMap;
    }
}
