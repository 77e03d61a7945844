package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// RenewPlan Renew Error Listener
class RenewPlanErrorListener3 implements c.b.a.t.a_2 {
    final RenewPlan plan;

    RenewPlanErrorListener3(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(c.b.a.y error) {
        this.plan.progressDialog.dismiss();
    }
}
