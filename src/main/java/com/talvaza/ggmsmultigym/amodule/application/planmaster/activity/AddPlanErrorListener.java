package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On a failed add request, only the progress dialog is closed and no message is shown.
 */
class AddPlanErrorListener implements t.a_2 {
    final AddPlan activity;

    AddPlanErrorListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void a (y error) {
        activity.progressDialog.dismiss();
    }
}
