/*
 * Runnable that ManagePlan's add menu item posts with a one-second delay; it closes the waiting
 * dialog, then opens the AddPlan screen.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.content.Intent;

class AddPlanNavigator implements Runnable {
    final ManagePlan managePlan;
    AddPlanNavigator(ManagePlan managePlan)
    {
        this.managePlan = managePlan;
    }
    @Override
    public void run() {
        managePlan.progressDialog.dismiss();
        Intent i = new Intent(managePlan.getBaseContext(), AddPlan.class);
        managePlan.startActivity(i);
    }
}
