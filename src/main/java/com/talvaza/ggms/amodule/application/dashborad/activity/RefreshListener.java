package com.talvaza.ggms.amodule.application.dashborad.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.b_2 {
	final MainActivity activity;

	RefreshListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		activity.fetchUserPermissions(activity.uniqueUsername);
		// The spinner is cleared right after the fetch starts, not when the fetch finishes.
		activity.refreshLayout.setRefreshing(false);
	}
}
