/*
 * Calls showWhatsappCreditSheet on click when the trial is active. If trialExpired is set, it
 * shows the upgrade dialog instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class SecondaryActionClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    SecondaryActionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (mainActivity.trialExpired) {
            mainActivity.showUpgradeDialog();
        } else {
            mainActivity.showWhatsappCreditSheet();
        }
    }

}
