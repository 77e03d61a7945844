/*
 * Handles a failed Volley request on the member management screen by hiding the header progress
 * bar and showing a generic error message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

// Error Listener for Member Management
class MemberManagementErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberManagment management;

    MemberManagementErrorListener(MemberManagment management) {
        this.management = management;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.management.headerProgressBar.setVisibility(View.GONE);
        // The VolleyError's details are not shown, so every failure produces the same text.
        AddMember.showMessage(this.management, "Something Went Wrong", "e");
    }
}
