/*
 * Swipe-refresh handler: with position -1 it reloads TrainerHome's current initialTab and then
 * stops the spinner, while any other position keeps the spinner running and loads nothing.
 */
package com.talvaza.ggms.umodule.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final int position;
    final TrainerHome home;

	RefreshListener(TrainerHome trHome, int position) {
		this.home = trHome;
		this.position = position;
	}

	@Override
	public void onRefresh() {
		if (this.position == -1) {
			this.home.loadTab(this.home.initialTab);
			this.home.swipeRefresh.setRefreshing(false);
			return;
		}
		this.home.swipeRefresh.setRefreshing(true);
	}
}
