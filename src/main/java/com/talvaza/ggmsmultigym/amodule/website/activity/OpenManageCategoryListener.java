/*
 * Each click starts ManageCatActivity from WDashboard through an explicit intent that carries no
 * extras.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.category.activity.ManageCatActivity;

class OpenManageCategoryListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenManageCategoryListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, ManageCatActivity.class);
        this.dashboard.startActivity(intent);
        // Must follow startActivity so that these two animations, not the default ones, are used
        // for this launch.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
