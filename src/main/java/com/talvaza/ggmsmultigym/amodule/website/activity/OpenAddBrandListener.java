package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import app.resources.AnimRes;
import com.talvaza.ggmsmultigym.amodule.website.brand.activity.AddBrandActivity;

/**
 * Opens AddBrandActivity over the dashboard. Like the other shortcuts, it sets the slide
 * transition immediately after startActivity.
 */
class OpenAddBrandListener implements View.OnClickListener {
    final WDashboard dashboard;

    OpenAddBrandListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, AddBrandActivity.class);
        this.dashboard.startActivity(intent);
        this.dashboard.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
