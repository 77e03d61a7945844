/*
 * Volley string request for a new member's OTP step, either asking for the code to be resent or
 * verifying an entered code, sent with the member, gym, organisation and logging user ids read
 * from AddMember.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddMemberOtpRequest extends com.android.volley.toolbox.StringRequest {
    final AddMember member;
    final String otp;
    final String memberId;

    AddMemberOtpRequest(AddMember member, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String otp, String memberId) {
        super(method, url, responseListener, errorListener);
        this.member = member;
        this.otp = otp;
        this.memberId = memberId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // An empty otp means a resend request; any other value is sent for verification.
        if (this.otp.equals("")) {
            params.put("type", "resend");
        } else {
            params.put("type", "verify");
            params.put("otp", this.otp);
        }

        params.put("member_id", memberId);
        params.put("gymid", member.gymId);
        params.put("org_id", member.orgId);
        params.put("log_by", member.userId);

        return params;
    }
}
