/*
 * Swipe-to-refresh handler for the member management list. The mode is fixed at construction and
 * decides whether a swipe reloads the list.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MemberListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MemberManagment memberManagment; final int mode; MemberListRefreshListener(MemberManagment memberManagment, int mode) { this.memberManagment = memberManagment; this.mode = mode; }

    // A mode of -1 reloads the list; any other mode keeps the spinner showing
    @Override public void onRefresh() {
        // The spinner is cleared right after loadMembers returns, using the stored session type.
        if (mode == -1) { memberManagment.loadMembers(memberManagment.sessionType); memberManagment.swipeRefreshLayout.setRefreshing(false); }
        else memberManagment.swipeRefreshLayout.setRefreshing(true);
    }
}
