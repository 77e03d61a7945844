/*
 * Load-more hook for the member list adapter: when a paged filter already has at least 20 rows and
 * no search is active, it appends a loading placeholder row and schedules a follow-up task.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.os.Handler;

import app.member.action2.MemberListAdapter;

class MemberListLoadMoreListener implements MemberListAdapter.OnRefreshListener {
    final MemberListResponseListener owner;

    MemberListLoadMoreListener(MemberListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Example: filter "live" with 20 members and searchQuery "" passes; 19 members or any
        // search text stops it.
        if ((owner.filter.equalsIgnoreCase("total")
                || owner.filter.equalsIgnoreCase("live")
                || owner.filter.equalsIgnoreCase("expired"))
                && owner.screen.memberList.size() > 19
                && owner.screen.searchQuery.equals("")) {
            // A non-empty query makes the last check fail on later calls, so this runs once until
            // the query is reset.
            owner.screen.searchQuery = "one time";
            // null entry is the placeholder row shown while more items load
            owner.screen.memberList.add(null);
            owner.screen.memberAdapter.notifyItemInserted(owner.screen.memberList.size() - 1);

            // Handler() binds to the calling thread's looper; the task runs 3000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new RemoveLastItemTask(this), 3000);
        }
    }
}
