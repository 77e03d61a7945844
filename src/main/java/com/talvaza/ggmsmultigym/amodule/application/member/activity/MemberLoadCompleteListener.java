package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberLoadCompleteListener implements Response.ErrorListener {

    final MemberManagment memberListScreen;

    MemberLoadCompleteListener(final MemberManagment memberListScreen){
        this.memberListScreen = memberListScreen;
    }

    /**
     * A failed next-page request tells the user the further members were not loaded.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(memberListScreen, "More members could not be loaded. Please check your connection and try again.", "e");
    }

}
