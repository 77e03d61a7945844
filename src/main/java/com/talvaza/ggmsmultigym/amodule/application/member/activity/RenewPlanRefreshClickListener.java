/*
 * Reads the RenewPlan form, recalculates totals, then validates, so validation always sees totals
 * computed from the current fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class RenewPlanRefreshClickListener implements View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanRefreshClickListener(final RenewPlan renewPlan ){
        this.renewPlan = renewPlan;
    }

    @Override
    public void onClick(View view) {
        renewPlan.readFormFields();
        renewPlan.recalculateTotals();
        renewPlan.validateInput();

    }

}
