/*
 * Slider page listener that restarts the fade animation on topText and the bounce animation on
 * secondText. It holds the activity directly rather than through a callback.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

class SliderPageChangeListener implements ViewPagerEx.OnPageChangeListener {
	final MainActivity activity;

	SliderPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.topText.startAnimation(activity.fadeAnimation);
		activity.secondText.startAnimation(activity.bounceAnimation);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// onPageScrolled fires repeatedly while the user drags, so both animations restart on
		// every scroll step as well as on selection.
		activity.topText.startAnimation(activity.fadeAnimation);
		activity.secondText.startAnimation(activity.bounceAnimation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
