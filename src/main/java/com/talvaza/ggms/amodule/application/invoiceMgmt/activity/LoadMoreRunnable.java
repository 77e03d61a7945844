/*
 * Delayed second half of a load-more: it removes the null placeholder row, moves page on by one
 * and requests that page under the activity's current filter.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

class LoadMoreRunnable implements Runnable {
    private final LoadMoreCallback callback;

    LoadMoreRunnable(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The placeholder is taken to be the last entry, as LoadMoreCallback added it. Example:
        // size 51 becomes 50, and notifyItemRemoved gets 50, the old index of the placeholder.
        callback.listener.activity.invoices.remove(callback.listener.activity.invoices.size() - 1);
        callback.listener.activity.adapter.notifyItemRemoved(callback.listener.activity.invoices.size());
        callback.listener.activity.page++;
        callback.listener.activity.loadPage(callback.listener.activity.filter, callback.listener.activity.page);
    }
}
