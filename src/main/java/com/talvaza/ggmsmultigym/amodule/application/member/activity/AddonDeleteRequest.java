/*
 * Wraps a Volley string request whose method, URL and listeners come from the caller, and keeps
 * the member management screen it was built for; no form body is added here.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddonDeleteRequest extends com.android.volley.toolbox.StringRequest {
    final MemberManagment memberManagment;

    AddonDeleteRequest(MemberManagment memberManagment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // All request arguments go to the superclass unchanged.
        super(method, url, listener, errorListener); this.memberManagment = memberManagment;
    }
}
