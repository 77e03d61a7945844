/*
 * Negative-button handler for the delete confirmation; its onClick has an empty body, so pressing
 * it sends no request.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ManagePlan managePlan;

    DialogCancelListener(ManagePlan managePlan)
    {
        this.managePlan = managePlan;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
