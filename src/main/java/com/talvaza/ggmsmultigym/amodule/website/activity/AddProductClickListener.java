package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import app.resources.AnimRes;
import com.talvaza.ggmsmultigym.amodule.website.product.activity.AddProductActivity;

class AddProductClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    AddProductClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(dashboard, AddProductActivity.class);
        dashboard.startActivity(i);
        // Called right after startActivity so the slide applies; the dashboard is not finished, so
        // Back returns to it.
        dashboard.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
