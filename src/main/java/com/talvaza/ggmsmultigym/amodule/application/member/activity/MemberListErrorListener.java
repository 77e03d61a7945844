/*
 * On a failed member list request, hides the progress bar and the list container and shows the
 * not-found text, leaving only that text visible.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class MemberListErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberManagment screen;

    MemberListErrorListener(MemberManagment screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        screen.memberProgressBar.setVisibility(View.GONE);
        screen.memberListContainer.setVisibility(View.GONE);
        screen.notFoundText.setVisibility(View.VISIBLE);
    }
}
