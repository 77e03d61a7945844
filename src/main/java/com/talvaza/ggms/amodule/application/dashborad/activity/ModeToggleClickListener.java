/*
 * Click handler that shows the upgrade dialog when the activity is expired and otherwise opens the
 * SMS credit sheet.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class ModeToggleClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	ModeToggleClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.expired) {
			activity.showUpgradeDialog();
		} else {
			activity.showSmsCreditSheet();
		}
	}
}
