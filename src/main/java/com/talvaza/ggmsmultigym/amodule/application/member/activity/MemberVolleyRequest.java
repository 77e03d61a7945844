/*
 * A StringRequest that also holds the MemberManagment screen it was created for, passing method,
 * URL and both listeners unchanged to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

class MemberVolleyRequest extends StringRequest {
    final MemberManagment memberManagment;

    MemberVolleyRequest(MemberManagment memberManagment, int method, String url,
            Response.Listener<String> successListener,
            Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.memberManagment = memberManagment;
    }
}
