/*
 * Submit handler for AddPlan. It copies the trimmed inputs into AddPlan's fields and checks them
 * in order, showing a snackbar for the first problem it finds. It stops at that problem, and only
 * when every check passes does it call addPlan or updatePlan according to mode.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddPlan addPlan;
    SubmitClickListener(AddPlan addPlan)
    {
        this.addPlan = addPlan;
    }
    @Override
    public void onClick(View view) {
        addPlan.planName = addPlan.planNameInput.getText().toString().trim();
        addPlan.price = addPlan.amountInput.getText().toString().trim();
        addPlan.gymDuration = addPlan.gymDurationInput.getText().toString().trim();
        addPlan.ptDuration = addPlan.ptDurationInput.getText().toString().trim();
        addPlan.description = addPlan.descriptionInput.getText().toString().trim();
        // Index 0 of planTypes is the placeholder label, so this catches a spinner left on it.
        if (addPlan.selectedPlanType.equalsIgnoreCase("Select Your Plan Type")) {
            Snackbar.make(addPlan.mainLayout, "Please Select Plan Type", Snackbar.LENGTH_LONG).show();
        } else if (addPlan.planName.equals("")) {
            Snackbar.make(addPlan.mainLayout, "Enter Plan Name", Snackbar.LENGTH_LONG).show();
        } else if (addPlan.price.equals("")) {
            Snackbar.make(addPlan.mainLayout, "Enter Plan Amount", Snackbar.LENGTH_LONG).show();
        } else if (addPlan.gymDuration.equals("")) {
            Snackbar.make(addPlan.mainLayout, "Enter Plan Duration GYM", Snackbar.LENGTH_LONG).show();
        } else if (addPlan.ptDurationInput.isShown() && addPlan.ptDuration.equals("")) {
            Snackbar.make(addPlan.mainLayout, "Enter Plan Duration PT", Snackbar.LENGTH_LONG).show();
        } else if (addPlan.ptDurationInput.isShown() && addPlan.ptDuration.equals("")) {
            Snackbar.make(addPlan.mainLayout, "Enter Plan Duration PT", Snackbar.LENGTH_LONG).show();
        } else {
            // Any mode other than "add" is treated as an update.
            if (addPlan.mode.equals("add")) {
                addPlan.addPlan();
            } else {
                addPlan.updatePlan();
            }
        }
    }
}
