/*
 * Opens the navigation drawer if it is closed and closes it if it is open. It checks the
 * navigation_view panel of the activity's drawer each time it is clicked.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class ToggleDrawerClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ToggleDrawerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (mainActivity.drawer.isDrawerOpen(mainActivity.navigation_view)) {
            mainActivity.drawer.closeDrawer(mainActivity.navigation_view);
        } else {
            mainActivity.drawer.openDrawer(mainActivity.navigation_view);
        }
    }

}
