package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads permissions on pull-to-refresh.
 */
class SwipeRefreshListener implements SwipeRefreshLayout.b_2 {
    final MainActivity mainActivity;

    SwipeRefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
        mainActivity.fetchUserPermissions(mainActivity.username);
        // The spinner is stopped right after the fetch starts, not when it finishes.
        mainActivity.swipeRefresh.setRefreshing(false);
    }

}
