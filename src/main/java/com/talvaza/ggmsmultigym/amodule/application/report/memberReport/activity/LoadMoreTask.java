/*
 * Runs once the load-more delay ends. It drops the loading placeholder row, advances the page
 * counter and requests that page with the filter captured by the first-page listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

class LoadMoreTask implements Runnable {

    private final ScrollEndListener scrollListener;

    LoadMoreTask(ScrollEndListener scrollListener) {

        this.scrollListener = scrollListener;
    }

    public void run() {
        // The placeholder is the null that ScrollEndListener appended last. After it is removed,
        // the list size equals its old index, which is the position passed to notifyItemRemoved.
        scrollListener.listener.report.items.remove(scrollListener.listener.report.items.size() - 1);
        scrollListener.listener.report.reportAdapter.notifyItemRemoved(scrollListener.listener.report.items.size());
        scrollListener.listener.report.currentPage++;
        scrollListener.listener.report.fetchPage(scrollListener.listener.report.currentPage, scrollListener.listener.filter);
    }
}
