package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Plain StringRequest that also holds the owning screen. It adds no headers or body of its own.
 */
class MemberListRequest extends StringRequest
{
    final MemberManagment memberManagment;

    MemberListRequest(MemberManagment paramMemberManagment, int paramInt, String paramString, Response.Listener paramResponseListener, Response.ErrorListener paramErrorListener)
    {
        super(paramInt, paramString, paramResponseListener, paramErrorListener);
        this.memberManagment = paramMemberManagment;
    }
}
