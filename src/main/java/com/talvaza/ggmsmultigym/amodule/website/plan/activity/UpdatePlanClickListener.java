/*
 * Handles the update button: it copies the trimmed input text into the activity's fields and
 * starts the update request, with no empty-name check.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.view.View;

class UpdatePlanClickListener implements View.OnClickListener {

    final AddPlanActivity activity;

    UpdatePlanClickListener(AddPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.name = activity.nameInput.getText().toString().trim();
        activity.duration = activity.durationInput.getText().toString().trim();
        activity.amount = activity.amountInput.getText().toString().trim();
        activity.content = activity.descriptionInput.getText().toString().trim();
        activity.updatePlan();
    }
}
