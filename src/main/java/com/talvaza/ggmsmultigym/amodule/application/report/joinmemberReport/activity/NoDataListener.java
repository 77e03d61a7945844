package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

// Error listener: no data found, hide progress bar
class NoDataListener implements t.a_2 {
    final JoinMember activity;

    NoDataListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        // Any error on the first page ends in this message, and no adapter is set.
        activity.progressBar.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
