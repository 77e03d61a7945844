package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return 500000, and the error hook neither throws nor records anything.
 */
class FirstPageRetryPolicy implements v {
    final ReferredReport activity;

    FirstPageRetryPolicy(ReferredReport referredReport) {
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
