package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * A failed later page is shown as the end of the data. pagingState stays set, so paging stops.
 */
class PageErrorListener implements t.a_2 {
    final ReferredReport activity;

    PageErrorListener(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public void a(y error) {
        AddMember.showMessage(activity, "Loading data completed", "s");
    }
}
