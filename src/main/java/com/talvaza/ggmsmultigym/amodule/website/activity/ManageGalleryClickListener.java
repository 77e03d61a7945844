package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import app.resources.AnimRes;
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
        // Overrides the default transition for this launch only; it has to come right after
        // startActivity to apply.
        dashboard.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
