package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 50000. The error hook is empty, so it never rethrows.
 */
class UpgradePlanRetryPolicy implements c.b.a.v {
    final UpgradePlan plan;

    UpgradePlanRetryPolicy(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
