package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.ResourceIds;

/**
 * Looks the drawer layout up by id on each click rather than using mainActivity.drawer.
 */
class OpenDrawerClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenDrawerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // 8388611 is Gravity.START
        ((DrawerLayout) mainActivity.findViewById(ResourceIds.drawer_layout)).closeDrawer(8388611);
    }
}
