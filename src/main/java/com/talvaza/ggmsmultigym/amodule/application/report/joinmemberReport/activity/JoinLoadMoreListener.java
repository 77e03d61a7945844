/*
 * Uses the same pattern for the join-member list at a threshold of 100: it shows one placeholder
 * row and after three seconds runs LoadNextPageTask.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import android.os.Handler;

import report.member.MemberReportAdapter;

class JoinLoadMoreListener implements MemberReportAdapter.LoadMoreListener {
    final MembersResponseListener responseListener;

    JoinLoadMoreListener(MembersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore() {
        // More than 99, so at least 100 members must be listed before any further page is
        // requested.
        if (responseListener.activity.memberList.size() > 99) {
            // loadingState "" means idle; RefreshMembersListener clears it once a later page
            // arrives, which allows the next load.
            if (responseListener.activity.loadingState.equals("")) {
                responseListener.activity.loadingState = "one time";
                responseListener.activity.memberList.add(null);
                responseListener.activity.adapter.notifyItemInserted(responseListener.activity.memberList.size() - 1);
                final Handler handler = new Handler();
                handler.postDelayed(new LoadNextPageTask(this), 3000);
            }
        }
    }
}
