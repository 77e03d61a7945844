package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a.u;
import c.b.a.t;

// Request for logging in with an OTP
class OtpLoginRequest2 extends u {
    final appLogin loginActivity;
    final String phoneNo;

    OtpLoginRequest2(appLogin activity, int method, String url, t.b_2 listener, t.a_2 errorListener, String phone) {
        super(method, url, listener, errorListener);
        this.loginActivity = activity;
        this.phoneNo = phone;
    }

    /**
     * Form fields for the OTP login call. gymid and org_id are read from the activity each time
     * j() runs, not captured at construction.
     */
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap();
        params.put("type", "loginwithotp");
        params.put("phone_no", phoneNo);
        params.put("gymid", loginActivity.gymSubsId);
        params.put("org_id", loginActivity.orgId);
        return params;
    }
}
