package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any later-page error shows "Loading Complete" and leaves loadState set, so no further page is
 * requested.
 */
class LoadCompleteListener implements t.a_2 {
    final JoinMember joinMember;

    LoadCompleteListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void a(y error) {
        AddMember.showMessage(joinMember, "Loading Complete", "s");
    }
}
