package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Used for the first-page request. a() and b() return the same constant, and a(y) does nothing.
 */
class CollectionRequestRetryPolicy implements v {
    final CollectionReport screen;
    CollectionRequestRetryPolicy(CollectionReport report) {
        screen = report;
    }

    // timeout
    @Override
    public int a() {
        return 500000;
    }

    // retry count
    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
        // no retry
    }
}
