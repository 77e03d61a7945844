/*
 * Delayed task that completes the paging step started by the scroll listener. It drops the list's
 * last entry, tells the adapter, advances the page number and asks MemberManagment to load that
 * page for the current list type.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.List;

import app.member.action.MemberData;

class MemberManagmentLoadMoreTask implements Runnable {
    final MemberManagmentScrollListener holder;

    MemberManagmentLoadMoreTask(MemberManagmentScrollListener holder)
    {
        this.holder = holder;
    }

    public void run()
    {
        // Removes the loading placeholder and requests the next page
        List<MemberData> members = holder.holder.owner.memberList;
        // Expects the last entry to be the null loading row added in onLoadMore; on an empty list
        // this throws IndexOutOfBoundsException.
        members.remove(members.size() - 1);
        MemberManagment memberManagment = holder.holder.owner;
        // After removal, size() equals the removed row's old index: 21 rows become 20, and
        // position 20 is reported removed.
        memberManagment.memberAdapter.notifyItemRemoved(memberManagment.memberList.size());
        // The counter is advanced before the request, so page 1 becomes 2 and loadMembersPage
        // receives 2.
        holder.holder.owner.pageNumber = holder.holder.owner.pageNumber + 1;
        MemberManagment owner = holder.holder.owner;
        owner.loadMembersPage(owner.memberListType, owner.pageNumber);
    }
}
