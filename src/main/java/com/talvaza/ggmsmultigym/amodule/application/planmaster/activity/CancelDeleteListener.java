package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.content.DialogInterface;

/**
 * Cancel choice when deleting a plan. The plan is left unchanged.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManagePlan activity;

    CancelDeleteListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes on its own.
    }
}
