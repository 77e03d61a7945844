/*
 * Runs after the load-more delay: drops the loading row, notifies the adapter, then advances
 * currentPage and requests that page.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import java.util.List;

class LoadMoreRunnable implements Runnable {

    final LoadMoreListener holder;

    LoadMoreRunnable(LoadMoreListener loadMoreListener) {
        holder = loadMoreListener;
    }

    @Override
    public void run() {
        // drop the loading row before the next page is requested
        List<RenewalEntry> members = holder.firstPageListener.activity.members;
        members.remove(members.size() - 1);
        RenewedMember activity = holder.firstPageListener.activity;
        // This assumes the last element was the null placeholder; after it is removed the new size
        // equals its old index, so with 100 rows plus the placeholder, position 100 is reported
        // removed.
        activity.adapter.notifyItemRemoved(activity.members.size());
        RenewedMember renewedMember = holder.firstPageListener.activity;
        renewedMember.currentPage++;
        renewedMember.fetchPage(renewedMember.currentPage);
    }
}
