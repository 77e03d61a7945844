/*
 * Each click starts ManageAboutActivity from WDashboard through an explicit intent carrying no
 * extras.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.wabout.ManageAboutActivity;

class OpenAboutListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenAboutListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, ManageAboutActivity.class);
        this.dashboard.startActivity(intent);
        // Called right after startActivity so the two given animations replace the default
        // transition for this launch.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
