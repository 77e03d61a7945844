/*
 * Asks the RenewPlan screen to show its date picker for startDateView with the "sday" tag; the
 * picker logic lives in showDatePicker.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class RenewPlanStartDateClickListener implements View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanStartDateClickListener(final RenewPlan renewPlan ){
        this.renewPlan = renewPlan;
    }

    @Override
    public void onClick(View view) {
        renewPlan.showDatePicker(renewPlan.startDateView, "sday");
    }

}
