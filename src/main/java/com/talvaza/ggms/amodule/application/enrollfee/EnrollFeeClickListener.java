/*
 * Checks the enrollment fee entry when update is tapped and, if it is non-empty, starts the fee
 * update on the owning activity.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class EnrollFeeClickListener implements View.OnClickListener {
    final ManageEnrollFee owner;

    EnrollFeeClickListener(ManageEnrollFee f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        // The entry is trimmed before the check, so one of only spaces counts as empty; the update
        // request reads this field later.
        owner.enrollFee = owner.feeInput.getText().toString().trim();
        if (owner.enrollFee.equals("")) {
            Snackbar snackbar = Snackbar.make(owner.mainLayout, "Fee cann't be empty", Snackbar.LENGTH_LONG);
            snackbar.show();
        } else {
            owner.updateEnrollFee();
        }
    }
}
