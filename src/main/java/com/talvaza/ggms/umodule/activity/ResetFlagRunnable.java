/*
 * Runnable that sets TrainerHome's backPressed flag back to false when it runs.
 */
package com.talvaza.ggms.umodule.activity;

class ResetFlagRunnable implements Runnable {
    final TrainerHome home;

	ResetFlagRunnable(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void run() {
		this.home.backPressed = false;
	}
}
