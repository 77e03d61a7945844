/*
 * A Volley StringRequest tied to a MemberManagment screen; it overrides nothing, so the method,
 * URL and listeners go straight to the base request.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagementRequest extends com.android.volley.toolbox.StringRequest {
    final MemberManagment management;

    MemberManagementRequest(MemberManagment management, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.management = management;
    }
}
