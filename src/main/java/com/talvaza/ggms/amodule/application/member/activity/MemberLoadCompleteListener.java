package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for MemberManagment loading. Any Volley error here shows "Something Went Wrong"
 * with type "e".
 */
class MemberLoadCompleteListener implements Response.ErrorListener {
    final MemberManagment memberManagment;

    MemberLoadCompleteListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        AddMember.showMessage(memberManagment, "Something Went Wrong", "e");
    }
}
