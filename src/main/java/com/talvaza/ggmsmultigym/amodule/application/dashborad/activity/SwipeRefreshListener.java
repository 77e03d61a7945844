/*
 * Starts a permission reload for the stored username. It then clears the refresh spinner as soon
 * as that call returns.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity mainActivity;

    SwipeRefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefresh() {
        mainActivity.fetchUserPermissions(mainActivity.uniqe_username);
        mainActivity.swipeRefresh.setRefreshing(false);
    }

}
