package com.talvaza.ggms.amodule.application.dashborad.activity;

import com.daimajia.slider.library.Tricks.f_2;

/**
 * Both position callbacks restart the fade on topText and the bounce on secondText. The int state
 * callback does nothing.
 */
class SliderPageChangeListener implements f_2.e_2 {
	final MainActivity activity;

	SliderPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int position) {
		activity.topText.startAnimation(activity.fadeAnimation);
		activity.secondText.startAnimation(activity.bounceAnimation);
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
		activity.topText.startAnimation(activity.fadeAnimation);
		activity.secondText.startAnimation(activity.bounceAnimation);
	}

	@Override
	public void b(int state) {
	}
}
