package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Error callback for UpgradePlan requests. The empty body means failures give no feedback.
 */
class UpgradePlanErrorListener implements c.b.a.t.a_2 {
    final UpgradePlan upgradePlan;

    UpgradePlanErrorListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void a(c.b.a.y error) {
    }
}
