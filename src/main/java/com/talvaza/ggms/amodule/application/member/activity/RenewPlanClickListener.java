/*
 * Click handler that opens RenewPlan's date picker for the start date view with the "sday" tag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class RenewPlanClickListener implements View.OnClickListener {
    final RenewPlan plan;

    RenewPlanClickListener(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        RenewPlan.openDatePicker(plan, plan.startDateView, "sday");
    }
}
