/*
 * Click listener that forwards every click on its view to the activity's toggleFabMenu, whichever
 * view was clicked.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class DashboardClickListener implements View.OnClickListener {
    final MainActivity activity;

    DashboardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleFabMenu();
    }
}
