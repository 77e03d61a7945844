/*
 * Handles the add button: it reads the four inputs into the activity's shared fields and sends an
 * add request only when the trimmed name is non-empty; otherwise it shows "Name is required".
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddPlanClickListener implements View.OnClickListener {

    final AddPlanActivity activity;

    AddPlanClickListener(AddPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fields are written before the check because addPlan reads them from the activity;
        // trimming makes a name of only spaces count as empty.
        activity.name = activity.nameInput.getText().toString().trim();
        activity.duration = activity.durationInput.getText().toString().trim();
        activity.amount = activity.amountInput.getText().toString().trim();
        activity.content = activity.descriptionInput.getText().toString().trim();
        if(activity.name.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        }else{
            activity.addPlan();
        }
    }
}
