/*
 * After the delay, removes the placeholder row and fetches the next page of the referred report.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener; // Outer class reference

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Remove loading item
        listener.pageListener.activity.items.remove(listener.pageListener.activity.items.size() - 1);
        // Notifies at the current size, which after removal is the placeholder's old position,
        // e.g. 100 when the list held 100 rows plus the null.
        listener.pageListener.activity.adapter.notifyItemRemoved(listener.pageListener.activity.items.size());

        // Load data
        listener.pageListener.activity.page += 1;
        listener.pageListener.activity.fetchPage(listener.pageListener.activity.page);
    }
}
