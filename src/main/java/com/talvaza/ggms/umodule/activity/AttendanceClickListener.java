package com.talvaza.ggms.umodule.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the screen where the trainer marks attendance by scanning the gym's code.
 */
class AttendanceClickListener implements View.OnClickListener {
	final TrainerHome home;

	AttendanceClickListener(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onClick(View view) {
		this.home.startActivity(new Intent(this.home, MarkAttandance.class).putExtra("actName", "trainer"));
	}
}
