/*
 * Click handler that opens the AManageSlider screen. When the activity's expired flag is set, it
 * shows the upgrade dialog instead and starts nothing.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.homeslider.activity.AManageSlider;

class AddSliderClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	AddSliderClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.expired) {
			activity.showUpgradeDialog();
		} else {
			// The intent is built from the base context but launched through the activity itself.
			Intent intent = new Intent(activity.getBaseContext(), AManageSlider.class);
			activity.startActivity(intent);
		}
	}
}
