/*
 * Copies the trimmed name, duration, amount and description into AddPlanActivity's fields and
 * calls updatePlan at once. Unlike the add listener, it checks no field, so an empty name is sent
 * as is.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.view.View;

class UpdatePlanClickListener implements View.OnClickListener {
  final AddPlanActivity activity;

  UpdatePlanClickListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.planName = activity.nameInput.getText().toString().trim();
    activity.planDuration = activity.durationInput.getText().toString().trim();
    activity.planAmount = activity.amountInput.getText().toString().trim();
    activity.planContent = activity.descriptionInput.getText().toString().trim();
    activity.updatePlan();
  }
}
