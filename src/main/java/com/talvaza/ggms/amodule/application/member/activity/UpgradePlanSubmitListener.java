/*
 * Submits the upgrade-plan form when clicked.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UpgradePlanSubmitListener implements View.OnClickListener {
    private final UpgradePlan upgradePlan;

    UpgradePlanSubmitListener(UpgradePlan upgradePlan) {
        this.upgradePlan =upgradePlan;
    }


    @Override
    public void onClick(View v) {

        // Each tap runs three steps in a fixed order: read the form, compute the amounts, then
        // validate.
        upgradePlan.readForm();
        upgradePlan.calculateAmounts();
        upgradePlan.validateForm();
    }
}
