package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberLoadCompleteListener implements Response.ErrorListener {

    final MemberManagment memberListScreen;

    MemberLoadCompleteListener(final MemberManagment memberListScreen){
        this.memberListScreen = memberListScreen;
    }

    /**
     * Every error response shows "Loading Data Completed" with the "s" type, and the error itself
     * is not examined.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(memberListScreen, "Loading Data Completed", "s");
    }

}
