/*
 * When run, closes ManagePlan's progress dialog and starts the AddPlan screen, leaving ManagePlan
 * on the back stack because it is not finished.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.content.Intent;

class OpenAddPlanRunnable implements Runnable{
    final ManagePlan activity;

    OpenAddPlanRunnable(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Intent menu = new Intent(activity.getBaseContext(), AddPlan.class);
        activity.startActivity(menu);
    }
}
