/*
 * Click handler that reloads permissions by passing the activity's uniqueUsername, read at click
 * time, to fetchUserPermissions.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class RefreshClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	RefreshClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.fetchUserPermissions(activity.uniqueUsername);
	}
}
