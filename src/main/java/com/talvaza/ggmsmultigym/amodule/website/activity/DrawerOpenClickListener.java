/*
 * Click handler for the website dashboard that closes the navigation drawer at the start edge
 * whenever its view is tapped.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.ResourceIds;

class DrawerOpenClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    DrawerOpenClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // The drawer is looked up on every click, and the cast needs the view with that id to be a
        // DrawerLayout.
        final DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(ResourceIds.web_drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
}
