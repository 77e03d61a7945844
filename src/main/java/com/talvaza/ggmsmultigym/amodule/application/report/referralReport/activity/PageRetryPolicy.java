package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Same values as FirstPageRetryPolicy: 500000 from both int methods, and an error hook that does
 * nothing.
 */
class PageRetryPolicy implements v {
    final ReferredReport activity;

    PageRetryPolicy(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }
}
