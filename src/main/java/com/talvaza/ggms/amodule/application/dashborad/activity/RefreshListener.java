/*
 * Swipe-to-refresh handler that asks the activity to fetch permissions for its uniqueUsername.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MainActivity activity;

	RefreshListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.fetchUserPermissions(activity.uniqueUsername);
		// The spinner is stopped as soon as fetchUserPermissions returns, not when the fetched
		// data arrives.
		activity.refreshLayout.setRefreshing(false);
	}
}
