/*
 * Volley string request that passes the method, URL and both listeners straight to StringRequest
 * and keeps its MemberManagment screen in owner.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentRequest extends com.android.volley.toolbox.StringRequest {

    final MemberManagment owner;

    MemberManagmentRequest(MemberManagment owner, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.owner=owner;
    }
}
