/*
 * On click, an expired trial shows the upgrade dialog; otherwise the activity's SMS credit sheet
 * opens.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class PrimaryActionClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    PrimaryActionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The trial flag is checked on each click, so a later login response changes the outcome.
        if (mainActivity.trialExpired) {
            mainActivity.showUpgradeDialog();
        } else {
            mainActivity.showSmsCreditSheet();
        }
    }

}
