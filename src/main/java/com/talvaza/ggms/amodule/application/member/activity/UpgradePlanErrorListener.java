package com.talvaza.ggms.amodule.application.member.activity;

class UpgradePlanErrorListener implements c.b.a.t.a_2 {

    final UpgradePlan outer;

    UpgradePlanErrorListener(UpgradePlan upgradePlan) {
        outer = upgradePlan;
    }

    /**
     * Errors are ignored completely: no dialog is closed and nothing is shown.
     */
    @Override
    public void a(c.b.a.y error) {

    }
}
