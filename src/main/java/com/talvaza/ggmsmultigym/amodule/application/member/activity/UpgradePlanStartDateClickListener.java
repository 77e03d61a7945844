/*
 * Asks UpgradePlan to open its date picker for startDateView with the "sday" tag, the same tag the
 * RenewPlan start-date listener uses.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class UpgradePlanStartDateClickListener implements View.OnClickListener{

    final UpgradePlan upgradePlan;

    UpgradePlanStartDateClickListener(final UpgradePlan upgradePlan){
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onClick(View v) {
        upgradePlan.showDatePicker(upgradePlan.startDateView, "sday");
    }
}
