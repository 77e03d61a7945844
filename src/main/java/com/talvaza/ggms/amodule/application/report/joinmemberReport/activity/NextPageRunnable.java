/*
 * Runs 3 s after ScrollLoadListener adds the loading row. It follows the owner chain back to
 * JoinMember to remove that row and fetch page JoinMember.page + 1 through loadPage.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import app.report.member.MemberReportItem;

import java.util.List;

class NextPageRunnable implements Runnable {
    final ScrollLoadListener owner;

    NextPageRunnable(ScrollLoadListener scrollLoadListener) {
        this.owner = scrollLoadListener;
    }

    @Override
    public void run() {
        // Drop the loading placeholder row, then request the next page.
        List<MemberReportItem> memberReportItems = owner.owner.joinMember.members;
        memberReportItems.remove(memberReportItems.size() - 1);
        JoinMember joinMember = this.owner.owner.joinMember;
        // The list size after removal is the placeholder's former position: 101 entries shrink to
        // 100, and position 100 is notified.
        joinMember.adapter.notifyItemRemoved(joinMember.members.size());
        joinMember = this.owner.owner.joinMember;
        joinMember.page++;
        joinMember.loadPage(joinMember.page);
    }
}
