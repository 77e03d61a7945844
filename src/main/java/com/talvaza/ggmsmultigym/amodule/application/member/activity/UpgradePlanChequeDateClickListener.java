/*
 * Asks UpgradePlan to open its date picker for chequeDateView with the "chqdate" tag; the
 * payment-mode listener clears this view on every selection.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class UpgradePlanChequeDateClickListener implements View.OnClickListener{

    final UpgradePlan upgradePlan;

    UpgradePlanChequeDateClickListener(final UpgradePlan upgradePlan){
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onClick(View view) {
        upgradePlan.showDatePicker(upgradePlan.chequeDateView, "chqdate");
    }

}
