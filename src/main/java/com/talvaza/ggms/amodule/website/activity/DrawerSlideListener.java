/*
 * Links the dashboard's look to the drawer's slide offset, which runs from 0 when the drawer is
 * closed to 1 when it is open. The overlay shows at any nonzero offset, and the content view
 * shrinks and moves along beside the drawer.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {

    final WDashboard dashboard;

    DrawerSlideListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        this.dashboard.drawerOverlay.setVisibility(slideOffset > 0.0f ? View.VISIBLE : View.GONE);
        // Shrinks the content as the drawer opens and shifts it along beside the drawer
        float ratio = 1.0f - (0.100000024f * slideOffset);
        this.dashboard.contentView.setScaleX(ratio);
        this.dashboard.contentView.setScaleY(ratio);
        // Scaling about the default centre pivot pulls the left edge in by half the lost width, so
        // that amount is subtracted. For example, offset 1, a 300 px drawer and 1000 px of content
        // give 300 − 50 = 250.
        this.dashboard.contentView.setTranslationX((slideOffset * ((float) view.getWidth())) - (((0.100000024f * slideOffset) * ((float) this.dashboard.contentView.getWidth())) / 2.0f));
    }

    @Override
    public void onDrawerClosed(View view) {
        // Hides the overlay once the drawer has settled fully closed.
        this.dashboard.drawerOverlay.setVisibility(View.GONE);
    }
}
