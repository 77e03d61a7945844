package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

// UpgradePlan plan list Error Listener
class UpgradePlanErrorListener3 implements c.b.a.t.a_2 {
    final UpgradePlan plan;

    UpgradePlanErrorListener3(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(c.b.a.y error) {
        this.plan.memberPlanNames.add("Select Plan");
        this.plan.memberPlanIds.add("");
        Snackbar.make(this.plan.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).m();
    }
}
