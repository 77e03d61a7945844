package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class RenewPlanErrorListener2 implements c.b.a.t.a_2 {
    private final RenewPlan plan;

    RenewPlanErrorListener2(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(c.b.a.y error) {
        // On failure one placeholder goes into each parallel list, keeping them equal length with
        // an empty id.
        plan. planNames.add("Select Plan");
        plan. planIds.add("");
        plan. planAmounts.add("");
        plan. planDescriptions.add("");
        plan.  planTypes.add("");
        Snackbar snack = Snackbar.a(plan.rootLayout, "Something Went " +
                "Wrong!!", 0);
        snack.m();
    }
}
