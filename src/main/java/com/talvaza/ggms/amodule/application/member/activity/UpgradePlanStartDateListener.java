/*
 * Start-date click handler of the upgrade screen. It asks the screen to show its own date picker
 * for startDateText, tagged "sday".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UpgradePlanStartDateListener implements View.OnClickListener {

    final UpgradePlan upgradePlan;

    UpgradePlanStartDateListener(UpgradePlan upgradeplan)
    {
        upgradePlan = upgradeplan;
    }

    @Override
    public void onClick(View view)
    {
        upgradePlan.showDatePicker(upgradePlan.startDateText, "sday");
    }

}
