/*
 * Opens the gallery-adding screen from the dashboard when the bound view is tapped, with a slide
 * transition.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.gallery.activity.AddGalleryActivity;

class AddGalleryClickListener implements View.OnClickListener {
    final WDashboard dashboard;
    AddGalleryClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // The dashboard serves as the Context for the Intent and is the activity that launches the
        // new screen.
        this.dashboard.startActivity(new Intent(this.dashboard, AddGalleryActivity.class));
        // Runs right after startActivity so the new screen slides in from the right while the
        // dashboard slides out to the left.
        this.dashboard.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
