/*
 * A Volley StringRequest for status calls that stores its MemberManagment and overrides nothing.
 * As a result, the request carries only what its method and URL hold.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class MemberManagmentStatusRequest extends StringRequest {

    final MemberManagment memberManagment;

    MemberManagmentStatusRequest(MemberManagment memberManagment, int method, String URL, Response.Listener<String> r,
                                 Response.ErrorListener errorListener) {
        super(method, URL, r, errorListener);
        this.memberManagment = memberManagment;
    }
}
