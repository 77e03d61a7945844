package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import c.b.a.v;
import c.b.a.y;

// Retry policy with short timeout
class ShortTimeoutRetryPolicy implements v {
    final JoinMember activity;

    ShortTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // Used for later pages and 1000 times smaller than the first-page policy; errors are
        // ignored.
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) {

    }
}
