package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any first-page error hides the progress bar and reports "No data Found", whatever the cause.
 */
class NoDataErrorListener implements t.a_2 {
    final JoinMember joinMember;

    NoDataErrorListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void a(y error) {
        this.joinMember.progressBar.setVisibility(8);
        AddMember.showMessage(this.joinMember, "No data Found", "e");
    }
}
