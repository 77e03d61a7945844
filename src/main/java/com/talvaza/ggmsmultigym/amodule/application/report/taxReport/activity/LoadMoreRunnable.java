/*
 * Runs after the load-more delay. It removes the trailing placeholder row, notifies the adapter at
 * that row's old position, advances the page counter and requests that page using the filter held
 * by the first-page listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

class LoadMoreRunnable implements Runnable {
    final LoadMoreCallback callback;

    LoadMoreRunnable(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.responseListener.report.records.remove(callback.responseListener.report.records.size() - 1);
        callback.responseListener.report.reportAdapter.notifyItemRemoved(
                callback.responseListener.report.records.size()
        );
        // page starts at 1, so the first extra request asks for page 2.
        callback.responseListener.report.page++;
        callback.responseListener.report.loadPage(
                callback.responseListener.report.page, callback.responseListener.date,
                callback.responseListener.fromDate, callback.responseListener.toDate
        );
    }
}
