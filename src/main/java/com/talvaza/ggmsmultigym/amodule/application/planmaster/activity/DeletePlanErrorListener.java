package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On a failed delete request, only the progress dialog is closed and no message is shown.
 */
class DeletePlanErrorListener implements t.a_2{
    final ManagePlan activity;

    DeletePlanErrorListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
