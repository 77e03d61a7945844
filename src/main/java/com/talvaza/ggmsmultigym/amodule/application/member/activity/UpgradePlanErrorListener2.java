package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class UpgradePlanErrorListener2 implements c.b.a.t.a_2 {
final UpgradePlan plan;

        UpgradePlanErrorListener2(UpgradePlan plan) {
        this.plan = plan;
        }

@Override
public void a(c.b.a.y error) {
        plan.planNames.add("Select Plan");
        plan.planIds.add("");
        plan.planDurations.add("");
        plan.ptDurations.add("");
        plan.planPrices.add("");
        Snackbar.make(plan.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).m();
        }
        }
