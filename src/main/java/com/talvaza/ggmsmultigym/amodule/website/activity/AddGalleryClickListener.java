package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import app.resources.AnimRes;
import com.talvaza.ggmsmultigym.amodule.website.gallery.activity.AddGalleryActivity;

class AddGalleryClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    AddGalleryClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(dashboard, AddGalleryActivity.class);
        dashboard.startActivity(i);
        // Must stay directly after startActivity to take effect; since the dashboard is not
        // finished, Back returns here.
        dashboard.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
