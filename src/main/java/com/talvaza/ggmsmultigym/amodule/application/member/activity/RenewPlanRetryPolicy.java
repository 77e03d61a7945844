package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class RenewPlanRetryPolicy implements c.b.a.v {
    final RenewPlan plan;

    RenewPlanRetryPolicy(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }

    @Override
    public int b() {
        return 50000;
    }
}
