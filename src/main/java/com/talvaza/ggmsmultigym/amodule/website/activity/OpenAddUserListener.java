/*
 * Each click launches AddUserActivity from WDashboard through an explicit intent without extras.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.wuser.activity.AddUserActivity;

class OpenAddUserListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenAddUserListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, AddUserActivity.class);
        this.dashboard.startActivity(intent);
        // The transition override applies to the launch just made, so it has to come directly
        // after startActivity.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
