package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Scales and moves the content view as the drawer slides.
 */
class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    final MainActivity mainActivity;

    DrawerSlideListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        // The label shows only while the drawer is partly out.
        mainActivity.label.setVisibility(slideOffset > 0.0f ? View.VISIBLE : View.GONE);
        // Shrink the content by up to 10% and shift it along with the drawer
        float scale = 1.0f - (0.100000024f * slideOffset);
        mainActivity.content.setScaleX(scale);
        mainActivity.content.setScaleY(scale);
        // With a centred pivot, scaling pulls the left edge in by half the shrink. This term
        // cancels that, e.g. drawer 300, content 1000, offset 1 gives 300 - 50 = 250.
        mainActivity.content.setTranslationX((slideOffset * view.getWidth()) - (((0.100000024f * slideOffset) * mainActivity.content.getWidth()) / 2.0f));
    }

    @Override
    public void onDrawerClosed(View view) {
        mainActivity.label.setVisibility(View.GONE);
    }
}
