package com.talvaza.ggms.amodule.application.planmaster.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * When the delete call fails, only the progress dialog closes and no message is shown.
 */
class PlanDeleteErrorListener implements t.a_2 {
    final ManagePlan plan;

    PlanDeleteErrorListener(ManagePlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(y error) {
        this.plan.progressDialog.dismiss();
    }
}
