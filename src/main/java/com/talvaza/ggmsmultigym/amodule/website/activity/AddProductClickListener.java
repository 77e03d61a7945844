/*
 * Tapping this opens the product-adding screen, with the dashboard serving as both the launch
 * context and the activity that plays the slide animation.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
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
        // This has to follow startActivity directly so the slide animation applies to this launch.
        dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
