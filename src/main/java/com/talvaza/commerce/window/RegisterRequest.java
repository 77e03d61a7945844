package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a.u;
import c.b.a.t;

class RegisterRequest extends u {
    final appRegister registerActivity;

    RegisterRequest(appRegister activity, int method, String url, t.b_2 listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        registerActivity = activity;
    }

    /**
     * Values are read from the activity's fields when j() runs. HashMap keeps no order, so the
     * parameter order is unspecified.
     */
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap();
        params.put("name", registerActivity.nameField);
        params.put("mobile", registerActivity.mobileField);
        params.put("email", registerActivity.emailField);
        params.put("password", registerActivity.passwordField);
        params.put("referral", registerActivity.referralField);
        params.put("gymid", registerActivity.gymId);
        params.put("org_id", registerActivity.orgId);
        return params;
    }
}
