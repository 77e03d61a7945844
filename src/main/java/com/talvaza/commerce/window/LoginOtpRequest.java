package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

// Request for logging in with an OTP
class LoginOtpRequest extends StringRequest {
    final appLogin loginActivity;
    final String phoneNo;

    LoginOtpRequest(appLogin activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String phone) {
        super(method, url, listener, errorListener);
        this.loginActivity = activity;
        this.phoneNo = phone;
    }

    /**
     * Form fields for the OTP login call. gymid and org_id are read from the activity each time
     * getParams runs, not captured at construction.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap();
        params.put("type", "loginwithotp");
        params.put("phone_no", phoneNo);
        params.put("gymid", loginActivity.gymSubsId);
        params.put("org_id", loginActivity.orgId);
        return params;
    }
}
