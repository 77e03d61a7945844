/*
 * Error handler for a MemberManagment request. It hides headProgress so the indicator stops, then
 * shows a generic message through AddMember.showMessage with type "e"; the VolleyError itself is
 * not examined.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberManagmentSummaryErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberManagment memberManagment;

    MemberManagmentSummaryErrorListener(MemberManagment memberManagment)
    {
        this.memberManagment = memberManagment;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        memberManagment.headProgress.setVisibility(View.GONE);
        AddMember.showMessage(memberManagment, "Something Went Wrong", "e");
    }
}
