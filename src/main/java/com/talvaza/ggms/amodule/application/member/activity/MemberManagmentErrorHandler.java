/*
 * Volley error listener for the member screen. On a failed request it hides both the loading view
 * and the list container and shows the not-found text instead.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberManagmentErrorHandler implements com.android.volley.Response.ErrorListener {
   final MemberManagment owner;
   MemberManagmentErrorHandler(MemberManagment owner) {
        this.owner=owner;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.memberProgress.setVisibility(View.GONE);
        owner.listContainer.setVisibility(View.GONE);
        owner.notFoundText.setVisibility(View.VISIBLE);
    }
}
