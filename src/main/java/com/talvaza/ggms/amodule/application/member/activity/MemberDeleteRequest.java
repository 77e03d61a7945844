/*
 * Volley string request for MemberManagment. It passes the method, URL and both listeners straight
 * to StringRequest and keeps the owning activity, adding no parameters of its own.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class MemberDeleteRequest extends com.android.volley.toolbox.StringRequest {
     final MemberManagment owner;

    MemberDeleteRequest(MemberManagment owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }


}
