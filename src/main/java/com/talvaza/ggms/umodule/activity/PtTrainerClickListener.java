package com.talvaza.ggms.umodule.activity;

import android.view.View;

/**
 * Opens the bottom sheet listing the members assigned to this trainer.
 */
class PtTrainerClickListener implements View.OnClickListener {
	final TrainerHome home;

	PtTrainerClickListener(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onClick(View view) {
		this.home.showMembersSheet();
	}
}
