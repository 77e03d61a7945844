package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Used for later-page requests. a() and b() return the same constant, and a(y) does nothing.
 */
class CollectionDataRetryPolicy implements v {
    final CollectionReport screen;
    CollectionDataRetryPolicy(CollectionReport report) {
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
