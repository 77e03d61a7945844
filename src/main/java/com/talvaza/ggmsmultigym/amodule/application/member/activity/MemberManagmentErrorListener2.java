package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

/**
 * Replaces the member list with the error view. Rows that were already loaded are hidden too.
 */
class MemberManagmentErrorListener2 implements c.b.a.t.a_2 {
    final MemberManagment screen;

    MemberManagmentErrorListener2(MemberManagment screen) {
        this.screen = screen;
    }

    @Override
    public void a(c.b.a.y error) {
        screen.progressBar.setVisibility(View.GONE);
        screen.contentLayout.setVisibility(View.GONE);
        screen.errorView.setVisibility(View.VISIBLE);
    }
}
