/*
 * Delayed step of join-member paging: drops the trailing placeholder, reports its removal,
 * increments the page counter and calls loadPage with the new number.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

class LoadNextPageTask implements Runnable {
    final JoinLoadMoreListener loadMoreListener;

    LoadNextPageTask(JoinLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        loadMoreListener.responseListener.activity.memberList.remove(loadMoreListener.responseListener.activity.memberList.size() - 1);
        // After the removal the size equals the placeholder's former index; for example, 100
        // members plus the placeholder give 101, so position 100 is reported.
        loadMoreListener.responseListener.activity.adapter.notifyItemRemoved(loadMoreListener.responseListener.activity.memberList.size());
        loadMoreListener.responseListener.activity.page++;
        loadMoreListener.responseListener.activity.loadPage(loadMoreListener.responseListener.activity.page);
    }
}
