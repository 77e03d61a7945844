/*
 * Runs the delete for one plan when the user confirms a dialog, passing the plan id given at
 * construction to ManagePlan.deletePlan.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.content.DialogInterface;

class ConfirmDeletePlanListener implements DialogInterface.OnClickListener {
    final ManagePlan activity;
    final String planId;

    ConfirmDeletePlanListener(ManagePlan managePlan, String planId) {
        activity=managePlan;
        this.planId = planId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deletePlan(planId);
    }
}
