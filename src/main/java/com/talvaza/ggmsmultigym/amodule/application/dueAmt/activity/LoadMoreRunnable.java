package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

class LoadMoreRunnable implements Runnable {
    final DueListLoadMoreListener loadMoreListener;

    LoadMoreRunnable(DueListLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        // Drops the trailing null loading row added by the load-more listener; this relies on that
        // row still being last.
        loadMoreListener.responseListener.activity.dueList.remove(loadMoreListener.responseListener.activity.dueList.size() - 1);
        loadMoreListener.responseListener.activity.adapter.notifyItemRemoved(loadMoreListener.responseListener.activity.dueList.size());

        // Incremented before the request, so the first load-more asks for page 2.
        loadMoreListener.responseListener.activity.page++;
        loadMoreListener.responseListener.activity.loadPage(loadMoreListener.responseListener.category, loadMoreListener.responseListener.activity.page);
    }
}
