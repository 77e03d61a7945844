/*
 * Click handler that finds the dashboard's drawer layout by id and closes its start-edge drawer.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvaza.ggms.R;

/**
 * Opens dashboard navigation drawer.
 */
class DrawerOpenListener implements View.OnClickListener {

    final WDashboard dashboard;

    DrawerOpenListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.web_drawer_layout);
        // START resolves to left or right according to the layout direction.
        drawer.closeDrawer(GravityCompat.START);
    }
}
