/*
 * Removes the last entry of the screen's member list and notifies the adapter, then advances
 * pageNumber and loads that page for the current sessionType.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.List;

import app.member.action2.MemberData;

// Task to remove last item and load next page
class RemoveLastItemTask implements Runnable {
    final MemberListLoadMoreListener outer;
    RemoveLastItemTask(MemberListLoadMoreListener listener) {
        this.outer = listener;
    }
    @Override
    public void run() {
        List<MemberData> list = this.outer.owner.screen.memberList;
        // The list must not be empty; with 11 items, index 10 is removed.
        list.remove(list.size() - 1);
        // After removal the size equals the removed index, 10 in that example, which is the
        // position reported.
        this.outer.owner.screen.memberAdapter.notifyItemRemoved(outer.owner.screen.memberList.size());
        MemberManagment management = this.outer.owner.screen;
        management.pageNumber++;
        management.loadMembersPage(management.sessionType, management.pageNumber);
    }
}
