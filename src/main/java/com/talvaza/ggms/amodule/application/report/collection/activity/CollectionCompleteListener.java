package com.talvaza.ggms.amodule.application.report.collection.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any failure of a follow-up page is shown as "Loading data completed". Rows already listed stay
 * in place.
 */
class CollectionCompleteListener
        implements t.a_2 {
    final CollectionReport report;

    CollectionCompleteListener(CollectionReport collectionreport) {
        report = collectionreport;
    }

    @Override
    public void a(y volleyerror) {
        AddMember.showMessage(report, "Loading data completed", "s");
    }
}
