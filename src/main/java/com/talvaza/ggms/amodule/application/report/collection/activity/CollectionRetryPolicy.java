package com.talvaza.ggms.amodule.application.report.collection.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return the fixed 500000. The error hook is empty and never rethrows.
 */
class CollectionRetryPolicy
implements v {
    final CollectionReport report;

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y volleyerror) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }

    CollectionRetryPolicy(CollectionReport collectionreport) {
        report = collectionreport;
    }
}
