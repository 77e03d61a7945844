/*
 * Positive-button handler for the confirmation shown by ManagePlan.onDeleteRequested; it keeps the
 * chosen plan's id and passes it to ManagePlan.deletePlan when pressed.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.content.DialogInterface;

class DeletePlanConfirmListener implements DialogInterface.OnClickListener {
    final ManagePlan managePlan;
    final String planId;
    DeletePlanConfirmListener(ManagePlan managePlan, String planId)
    {
        this.managePlan = managePlan;
        this.planId = planId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        managePlan.deletePlan(planId);
    }
}
