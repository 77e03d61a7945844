/*
 * Drawer listener that shrinks the main content view and slides it alongside the drawer as it
 * opens. It shows the label only while the drawer is at least partly open.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerContentAnimator extends DrawerLayout.SimpleDrawerListener {
	final MainActivity activity;

	DrawerContentAnimator(MainActivity activity) {
		this.activity = activity;
	}

	// Shrinks the content and shifts it along with the sliding drawer
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// 0 is VISIBLE and 8 is GONE, so any offset above zero shows the label.
		activity.label.setVisibility(slideOffset > 0.0F ? 0 : 8);
		// f grows from 0 to about 0.1 as slideOffset goes from 0 to 1, so offset 0.5 gives scale
		// 0.95 and a fully open drawer gives about 0.9.
		float f = 0.100000024F * slideOffset;
		activity.contentView.setScaleX(1.0F - f);
		activity.contentView.setScaleY(1.0F - f);
		// With the default centre pivot, scaling trims f times width / 2 from each side, so
		// subtracting that keeps the content's left edge level with the drawer's visible width.
		activity.contentView.setTranslationX(drawerView.getWidth() * slideOffset - f * activity.contentView.getWidth() / 2.0F);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Hides the label once the drawer is fully closed, whatever the last reported slide offset
		// was.
		activity.label.setVisibility(View.GONE);
	}
}
