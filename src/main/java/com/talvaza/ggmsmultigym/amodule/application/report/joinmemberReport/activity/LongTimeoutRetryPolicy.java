package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import c.b.a.v;
import c.b.a.y;

// Retry policy with long timeout
class LongTimeoutRetryPolicy implements v {
    final JoinMember activity;

    LongTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // Both values are 1000 times those in ShortTimeoutRetryPolicy; the error callback does
        // nothing.
        return 500000000;
    }

    @Override
    public int b() {
        return 500000000;
    }

    @Override
    public void a(y error) {

    }
}
