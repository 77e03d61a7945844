/*
 * Click handler that toggles the navigation drawer. It uses the activity's stored drawerLayout to
 * close navigationView when it is open and open it otherwise.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class DrawerToggleClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	DrawerToggleClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.drawerLayout.isDrawerOpen(activity.navigationView)) {
			activity.drawerLayout.closeDrawer(activity.navigationView);
		} else {
			activity.drawerLayout.openDrawer(activity.navigationView);
		}
	}
}
