/*
 * Click handler that rereads the upgrade-plan inputs, recalculates the totals and then validates
 * the form, in that order.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class UpgradePlanClickListener implements View.OnClickListener {
    final UpgradePlan plan;
    UpgradePlanClickListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        plan.readInputs();
        plan.recalculateTotals();
        plan.validateForm();
    }
}
