/*
 * Tapping this opens the gallery management screen, with the dashboard serving as both the launch
 * context and the activity that plays the slide animation.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.website.gallery.activity.ManageGalleryActivity;

class ManageGalleryClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ManageGalleryClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(dashboard, ManageGalleryActivity.class);
        dashboard.startActivity(i);
        // This has to come right after startActivity so the slide animation applies to this
        // launch.
        dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
