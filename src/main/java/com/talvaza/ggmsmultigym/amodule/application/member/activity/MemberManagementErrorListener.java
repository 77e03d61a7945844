package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

// Error Listener for Member Management
class MemberManagementErrorListener implements c.b.a.t.a_2 {
    final MemberManagment management;

    MemberManagementErrorListener(MemberManagment management) {
        this.management = management;
    }

    @Override
    public void a(c.b.a.y error) {
        this.management.loaderView.setVisibility(View.GONE);
        AddMember.showMessage(this.management, "Something Went Wrong", "e");
    }
}
