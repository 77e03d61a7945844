/*
 * Runs on the UI thread once a debounced search query is non-empty. It loads members matching
 * searchQuery, shows the list container and hides the progress indicator.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class SearchResultRunnable implements Runnable
{
    final SearchTimerTask task;

    SearchResultRunnable(SearchTimerTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        MemberManagment memberManagment = this.task.watcher.memberManagment;
        memberManagment.loadMembers(memberManagment.searchQuery);
        this.task.watcher.memberManagment.listContainer.setVisibility(View.VISIBLE);
        this.task.watcher.memberManagment.searchProgress.setVisibility(View.GONE);
    }
}
