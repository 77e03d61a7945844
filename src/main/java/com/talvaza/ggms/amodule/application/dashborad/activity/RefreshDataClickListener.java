/*
 * Dialog button handler that reloads permissions for the activity's uniqueUsername. It never
 * checks which, so every button triggers the reload.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class RefreshDataClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	RefreshDataClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.fetchUserPermissions(activity.uniqueUsername);
	}
}
