/*
 * Copies the trimmed name, duration, amount and description from AddPlanActivity's form into its
 * plan fields. It then starts addPlan only when the name is non-empty; the other fields may be
 * blank.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddPlanClickListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanClickListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.planName = activity.nameInput.getText().toString().trim();
    activity.planDuration = activity.durationInput.getText().toString().trim();
    activity.planAmount = activity.amountInput.getText().toString().trim();
    activity.planContent = activity.descriptionInput.getText().toString().trim();
    // An empty name shows an error and sends nothing; for example, "   " trims to "" and is
    // rejected.
    if (activity.planName.equals("")){
      AddMember.showMessage(activity, "Name is required", "e");
    }else{
      activity.addPlan();
    }
  }
}
