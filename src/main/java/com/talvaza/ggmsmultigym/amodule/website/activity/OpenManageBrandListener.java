/*
 * Opens ManageBrandActivity from WDashboard on every click with an explicit intent carrying no
 * extras.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.brand.activity.ManageBrandActivity;

class OpenManageBrandListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenManageBrandListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, ManageBrandActivity.class);
        this.dashboard.startActivity(intent);
        // Called right after startActivity so the two given animations replace the default
        // transition for this launch.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
