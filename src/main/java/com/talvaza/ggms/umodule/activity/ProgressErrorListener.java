package com.talvaza.ggms.umodule.activity;

import android.view.View;
import android.widget.ProgressBar;

import c.b.a.y;

class ProgressErrorListener implements c.b.a.t.a_2 {
    final ProgressBar progressBar;
    final TrainerHome home;

	ProgressErrorListener(TrainerHome trHome, ProgressBar progressBar) {
		this.home = trHome;
        this.progressBar = progressBar;
	}

	/**
	 * Only hides the given progress bar; no error text or snackbar is shown.
	 */
	@Override
	public void a(y volleyError) {
		this.progressBar.setVisibility(View.GONE);
	}
}
