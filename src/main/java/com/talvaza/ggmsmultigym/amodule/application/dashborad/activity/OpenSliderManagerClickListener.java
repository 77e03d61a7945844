/*
 * Opens the slider management screen, unless the trial has expired, in which case it shows the
 * upgrade dialog instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.homeslider.activity.AManageSlider;

class OpenSliderManagerClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenSliderManagerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // LoginResponseListener sets trialExpired from "is_expire". Until that response arrives,
        // whatever value the field already holds decides.
        if (mainActivity.trialExpired) {
            mainActivity.showUpgradeDialog();
        } else {

            Intent intent = new Intent(mainActivity.getBaseContext(), AManageSlider.class);
            mainActivity.startActivity(intent);
        }
    }

}
