/*
 * Starts ManageTeamActivity from WDashboard on each click through an explicit intent with no
 * extras.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.team.activity.ManageTeamActivity;

class OpenManageTeamListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenManageTeamListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, ManageTeamActivity.class);
        this.dashboard.startActivity(intent);
        // Must follow startActivity so that these two animations, not the default ones, are used
        // for this launch.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
