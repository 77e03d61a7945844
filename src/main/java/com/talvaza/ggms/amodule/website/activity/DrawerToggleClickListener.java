/*
 * Click handler that opens the dashboard's drawer when it is closed and closes it when it is open.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {

    final WDashboard dashboard;

    DrawerToggleClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // The state is checked on the same drawerView that is then opened or closed, so each click
        // flips that one drawer.
        if (this.dashboard.drawerLayout.isDrawerOpen(this.dashboard.drawerView)) {
            this.dashboard.drawerLayout.closeDrawer(this.dashboard.drawerView);
        } else {
            this.dashboard.drawerLayout.openDrawer(this.dashboard.drawerView);
        }
    }
}
