/*
 * Error side of the member delete request. On any Volley failure it only dismisses
 * MemberManagment's progress dialog, and the user sees no message.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class MemberDeleteErrorListener
    implements com.android.volley.Response.ErrorListener
{

    final MemberManagment memberManagment;

    MemberDeleteErrorListener(MemberManagment membermanagment)
    {
        memberManagment = membermanagment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        memberManagment.progressDialog.dismiss();
    }
}
