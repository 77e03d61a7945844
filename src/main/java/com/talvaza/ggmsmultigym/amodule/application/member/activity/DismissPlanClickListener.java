/*
 * Click handler that closes the UpgradePlan screen's oldPlanSheet, holding the screen so it can
 * reach that sheet when tapped.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

//Dismiss Plan Dialog Box
class DismissPlanClickListener implements View.OnClickListener{
    final UpgradePlan planScreen;
    DismissPlanClickListener(UpgradePlan upgradePlan) {this.planScreen = upgradePlan;}

    @Override
    public void onClick(View v) {
        planScreen.oldPlanSheet.dismiss();
    }
}
