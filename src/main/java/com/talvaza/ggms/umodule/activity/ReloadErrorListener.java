package com.talvaza.ggms.umodule.activity;

import c.b.a.y;

class ReloadErrorListener implements c.b.a.t.a_2 {
    final TrainerHome home;

	ReloadErrorListener(TrainerHome trHome) {
		this.home = trHome;
	}

	/**
	 * On any error this falls back to initSlider(); the error is not inspected.
	 */
	@Override
	public void a(y volleyError) {
		this.home.initSlider();
	}
}
