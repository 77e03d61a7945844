/*
 * Slider page listener that restarts the fade animation on topText and the bounce animation on
 * secondText. It reaches the activity through the callback's activity field.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

class SliderAnimationListener1 implements ViewPagerEx.OnPageChangeListener {
	final DashSliderCallback callback;

	SliderAnimationListener1(DashSliderCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onPageSelected(int position) {
		callback.activity.topText.startAnimation(callback.activity.fadeAnimation);
		callback.activity.secondText.startAnimation(callback.activity.bounceAnimation);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// onPageScrolled fires repeatedly during a drag, so both animations restart on every
		// scroll step, not only when a page settles.
		callback.activity.topText.startAnimation(callback.activity.fadeAnimation);
		callback.activity.secondText.startAnimation(callback.activity.bounceAnimation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
