package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends c.b.a.a.u {
    final appLogin login;
    final String phone;
    final String otp;

    OtpVerifyRequest(appLogin paramLogin, int paramMethod, String paramUrl,
            c.b.a.t.b_2 paramListener,
            c.b.a.t.a_2 paramErrorListener, String paramPhone,
            String paramOtp) {
        super(paramMethod, paramUrl, paramListener, paramErrorListener);
        login = paramLogin;
        phone = paramPhone;
        otp = paramOtp;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> localHashMap = new HashMap<>();
        localHashMap.put("type", "verify");
        localHashMap.put("phone_no", phone);
        localHashMap.put("otp", otp);
        localHashMap.put("gymid", login.gymSubsId);
        localHashMap.put("org_id", login.orgId);
        return localHashMap;
    }
}
