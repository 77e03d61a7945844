/*
 * Validates the plan form when its submit button is tapped and, if every check passes, sends it
 * through AddPlan as a new plan or an update. Each field is read, trimmed and stored back on the
 * activity. The checks then run in order and stop at the first failure, which shows a single
 * snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class AddPlanSubmitListener implements View.OnClickListener {
    final AddPlan activity;

    AddPlanSubmitListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onClick(View v) {

        // Because of the trimming, input made only of spaces counts as empty in the checks below.
        activity.planName = activity.planNameField.getText().toString().trim();
        activity.price = activity.planAmountField.getText().toString().trim();
        activity.gymDuration = activity.gymDurationField.getText().toString().trim();
        activity.ptDuration = activity.ptDurationField.getText().toString().trim();
        activity.description = activity.descriptionField.getText().toString().trim();

        // The type check comes first, so a form with no type chosen reports only that, even if
        // other fields are blank.
        if(activity.selectedType.equalsIgnoreCase("Select Your Plan Type")){
            Snackbar.make(activity.mainLayout, "Please Select Plan Type", Snackbar.LENGTH_LONG).show();
        }else if (activity.planName.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Plan Name", Snackbar.LENGTH_LONG).show();
        } else if (activity.price.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Plan Amount", Snackbar.LENGTH_LONG).show();
        }
        else if (activity.gymDuration.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Plan Duration GYM", Snackbar.LENGTH_LONG).show();
        }else if (activity.ptDurationField.isShown() && activity.ptDuration.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Plan Duration PT", Snackbar.LENGTH_LONG).show();
        }
        else if (activity.ptDurationField.isShown() && activity.ptDuration.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Plan Duration PT", Snackbar.LENGTH_LONG).show();
        }
        else {
            // Any saveMode other than "add" takes the update path.
            if(activity.saveMode.equals("add")){
                activity.submitPlan();
            }
            else
            {
                activity.updatePlan();
            }

        }
    }
}
