package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// UpgradePlan Dismiss Error Listener
class UpgradePlanDismissListener implements c.b.a.t.a_2 {
    final UpgradePlan plan;

    UpgradePlanDismissListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(c.b.a.y error) {
        this.plan.progressDialog.dismiss();
    }
}
