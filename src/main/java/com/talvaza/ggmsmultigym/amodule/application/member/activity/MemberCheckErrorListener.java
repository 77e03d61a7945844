/*
 * If the member-id availability request fails at the transport level, hides AddMember's
 * checkingText so no stale status stays on screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberCheckErrorListener implements Response.ErrorListener {
    final AddMember member;

    MemberCheckErrorListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        member.checkingText.setVisibility(View.GONE);
    }
}
