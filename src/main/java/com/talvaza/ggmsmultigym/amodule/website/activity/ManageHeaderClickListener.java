/*
 * Click handler on the website dashboard that opens the header management screen, using the held
 * dashboard both to launch it and to set the transition.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.website.wheader.ManageHeaderActivity;

class ManageHeaderClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ManageHeaderClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, ManageHeaderActivity.class);
        dashboard.startActivity(intent);
        // Called right after startActivity so this launch slides in from the right while the
        // dashboard slides out to the left.
        dashboard.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);

    }
}
