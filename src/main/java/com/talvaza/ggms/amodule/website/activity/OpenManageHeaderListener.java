/*
 * Click handler that launches the manage-header screen from the dashboard with a
 * slide-in-from-right animation.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.wheader.ManageHeaderActivity;

/**
 * Opens manage header screen.
 */
class OpenManageHeaderListener implements View.OnClickListener {

    final WDashboard dashboard;

    OpenManageHeaderListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, ManageHeaderActivity.class);
        dashboard.startActivity(intent);
        // Must follow startActivity so the slide animations replace the default transition for
        // this launch.
        dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
