/*
 * Click handler that launches AddBrandActivity from the WDashboard it holds, with a slide
 * transition.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.brand.activity.AddBrandActivity;

class AddBrandClickListener implements View.OnClickListener {

    final WDashboard dashboard;

    AddBrandClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dashboard, AddBrandActivity.class);
        this.dashboard.startActivity(intent);
        // This must follow startActivity so that it applies to this launch: the new screen slides
        // in from the right and the dashboard slides out to the left.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
