/*
 * Scales and shifts the dashboard content as the navigation drawer slides, and shows the page
 * label only while the drawer is at least partly open.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DashboardDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final WDashboard dashboard;

    DashboardDrawerListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Shrinks the content by up to 10% and moves it along with the sliding drawer.
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        this.dashboard.pageLabel.setVisibility(slideOffset > 0.0f ? View.VISIBLE : View.GONE);
        float scale = 1.0f - (0.100000024f * slideOffset);
        this.dashboard.contentView.setScaleX(scale);
        this.dashboard.contentView.setScaleY(scale);
        // The shift is the drawer width times the offset, minus half the width lost to scaling.
        // With the default centre pivot this keeps the content's left edge on the drawer's edge:
        // drawer 300, content 1000 and offset 1 give 300 - 50 = 250.
        this.dashboard.contentView.setTranslationX((((float) drawerView.getWidth()) * slideOffset) - ((0.100000024f * slideOffset) * ((float) this.dashboard.contentView.getWidth())) / 2.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        this.dashboard.pageLabel.setVisibility(View.GONE);
    }
}
