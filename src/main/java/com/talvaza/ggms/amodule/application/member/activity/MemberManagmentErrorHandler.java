package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

/**
 * Error path for the member list screen.
 */
class MemberManagmentErrorHandler implements c.b.a.t.a_2 {
   final MemberManagment owner;
   MemberManagmentErrorHandler(MemberManagment owner) {
        this.owner=owner;
    }
    @Override
    public void a(c.b.a.y error) {
        // The loading view and the content are both hidden, so only the no-data view stays on
        // screen.
        owner.loadingView.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.GONE);
        owner.noDataView.setVisibility(View.VISIBLE);
    }
}
