/*
 * Checkbox listener for the upgrade-plan form: any change, checked or unchecked, rereads the
 * inputs and then recalculates the totals from them.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

class UpgradePlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final UpgradePlan plan;
    UpgradePlanCheckedListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        plan.readInputs();
        plan.recalculateTotals();
    }
}
