package com.talvaza.ggms.amodule.application.report.collection.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Used for follow-up pages. It returns the same fixed 500000 from both getters as the first-page
 * policy and never rethrows.
 */
class CollectionReportRetryPolicy implements v {
    final CollectionReport report;


    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y volleyerror
    ) throws y {

    }

    @Override
    public int b() {
        return 500000;
    }

    CollectionReportRetryPolicy(CollectionReport collectionReport) {
        report = collectionReport;
    }
}
