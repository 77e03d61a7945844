package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return 500000000; the error hook ignores the error.
 */
class LongTimeoutRetryPolicy implements v {
    final JoinMember joinMember;

    LongTimeoutRetryPolicy(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public int a() {
        return 500000000;
    }

    @Override
    public void a(y error) {
    }

    @Override
    public int b() {
        return 500000000;
    }
}
