package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any error on a later page is shown as the success message "Loading data completed", and the rows
 * already loaded stay.
 */
class CollectionCompletedListener implements t.a_2 {
    final CollectionReport screen;
    CollectionCompletedListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void a(y error) {
        AddMember.showMessage(screen, "Loading data completed", "s");

    }
}
