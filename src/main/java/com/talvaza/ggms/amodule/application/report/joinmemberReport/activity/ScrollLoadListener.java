/*
 * Called by MemberReportAdapter when the list end is reached. It starts a page load only when
 * members holds at least 100 entries (size > 99) and loadState is empty, so a first page of fewer
 * than 100 rows never triggers another request.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import android.os.Handler;

import app.report.member.MemberReportAdapter;

class ScrollLoadListener implements MemberReportAdapter.MemberLoadMoreListener {
    final MembersResponseListener owner;

    ScrollLoadListener(MembersResponseListener membersResponseListener) {
        this.owner = membersResponseListener;
    }

    @Override
    public void onLoadMore() {
        if ((this.owner.joinMember.members.size() > 99) && (this.owner.joinMember.loadState.equals(""))) {
            JoinMember memberReport = this.owner.joinMember;
            // The gate is closed before the delay so repeated callbacks during the 3 s wait add no
            // extra placeholder rows; FirstPageResponseListener reopens it.
            memberReport.loadState = "one time";
            // A null entry is shown as the loading row.
            memberReport.members.add(null);
            memberReport = this.owner.joinMember;
            memberReport.adapter.notifyItemInserted(memberReport.members.size() - 1);
            // After 3000 ms, NextPageRunnable removes the placeholder and requests the next page.
            new Handler().postDelayed(new NextPageRunnable(this), 3000L);
        }
    }
}
