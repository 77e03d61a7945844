/*
 * Asks UpgradePlan to open its date picker for updateDateView with the "date" tag, via the
 * screen's showDatePicker.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class UpgradePlanDateClickListener implements View.OnClickListener{

    final UpgradePlan upgradePlan;

    UpgradePlanDateClickListener(final UpgradePlan upgradePlan){
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onClick(View view) {
        upgradePlan.showDatePicker(upgradePlan.updateDateView, "date");
    }
}
