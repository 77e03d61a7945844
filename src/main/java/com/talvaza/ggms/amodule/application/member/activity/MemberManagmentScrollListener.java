/*
 * Adapter callback that starts paging in MemberManagment. On load-more, it checks the list type,
 * row count and search state, appends a null loading row and schedules MemberManagmentLoadMoreTask
 * three seconds later.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.os.Handler;

import app.member.action.MemberListAdapter;

class MemberManagmentScrollListener implements MemberListAdapter.DataListener {
    final MemberListCallback holder;

    MemberManagmentScrollListener(MemberListCallback memberlistcallback)
    {
        this.holder = memberlistcallback;
    }

    public void onLoadMore()
    {
        // Shows a loading placeholder once and loads the next page after a delay
        if ((holder.type.equalsIgnoreCase("total") || holder.type.equalsIgnoreCase("live") || holder.type.equalsIgnoreCase("expired")) && holder.owner.memberList.size() > 19 && holder.owner.searchQuery.equals(""))
        {
            // A non-empty searchQuery makes the check above fail, so later scroll events add no
            // second loading row until it is empty again.
            holder.owner.searchQuery = "one time";
            holder.owner.memberList.add(null);
            MemberManagment memberManagment = holder.owner;
            // The new row's position is size − 1, for example 20 when the list grows from 20 to 21
            // entries.
            memberManagment.memberAdapter.notifyItemInserted(memberManagment.memberList.size() - 1);
            (new Handler()).postDelayed(new MemberManagmentLoadMoreTask(this), 3000L);
        }
    }
}
