package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class LoadCompleteListener implements t.a_2 {
    final JoinMember activity;

    LoadCompleteListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        // Any error on a later page is shown as success, and loadingState stays set, which ends
        // paging.
        AddMember.showMessage(activity, "Loading Complete", "s");
    }
}
