package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

// UpgradePlan Trainer Error Listener
class TrainerErrorListener implements c.b.a.t.a_2 {
    final UpgradePlan plan;

    TrainerErrorListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(c.b.a.y error) {
        this.plan.trainerNames.add("Select Trainer");
        this.plan.trainerIds.add("");
        Snackbar.make(this.plan.rootLayout, "Trainer not found!!", Snackbar.LENGTH_LONG).m();
    }
}
