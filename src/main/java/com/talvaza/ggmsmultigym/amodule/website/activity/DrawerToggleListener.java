/*
 * Toggles the WDashboard navigation drawer on click, asking the drawer layout for its open state
 * each time rather than keeping a flag, so it stays right however the drawer was opened.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.view.View;

class DrawerToggleListener implements View.OnClickListener {
    final WDashboard dashboard;

    DrawerToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Closes the drawer when it is open, otherwise opens it.
    @Override
    public void onClick(View view) {
        if (this.dashboard.drawerLayout.isDrawerOpen(this.dashboard.navigationView)) {
            this.dashboard.drawerLayout.closeDrawer(this.dashboard.navigationView);
        } else {
            this.dashboard.drawerLayout.openDrawer(this.dashboard.navigationView);
        }
    }
}
