package com.talvaza.ggms.amodule.application.member.activity;

class MemberManagmentErrorListener3
    implements com.android.volley.Response.ErrorListener
{

    final MemberManagment memberManagment;

    MemberManagmentErrorListener3(MemberManagment membermanagment)
    {
        memberManagment = membermanagment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        memberManagment.progressDialog.dismiss();
    }
}
