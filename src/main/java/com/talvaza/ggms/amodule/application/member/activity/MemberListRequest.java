/*
 * Subclasses Volley's StringRequest to keep a MemberManagment reference. It passes method, url,
 * listener and error listener to the superclass unchanged and adds no behavior of its own.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class MemberListRequest extends StringRequest
{
    final MemberManagment memberManagment;

    MemberListRequest(MemberManagment memberManagment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.memberManagment = memberManagment;
    }
}
