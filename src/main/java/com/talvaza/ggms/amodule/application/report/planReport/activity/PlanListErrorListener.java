package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PlanListErrorListener implements t.a_2 {
    final PlanReport activity;

    PlanListErrorListener(PlanReport menuView) {
        this.activity = menuView;
    }

    @Override
    public void a(y volleyError) {
        // Any failure hides both spinner and content and shows the same "No Data Found" message.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(this.activity, "No Data Found", "e");
    }
}
