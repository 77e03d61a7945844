package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

class LoadMoreRunnable implements Runnable {
    final DueListLoadMoreListener loadMoreListener;
    // The list that held the loading row when this runnable was created.
    private final Object items;

    LoadMoreRunnable(DueListLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        items = loadMoreListener.responseListener.activity.dueList;
    }

    @Override
    public void run() {
        // Drops the trailing null loading row added by the load-more listener; does nothing if a
        // plan switch has replaced the list meanwhile.
        if (loadMoreListener.responseListener.activity.dueList != items) {
            return;
        }
        loadMoreListener.responseListener.activity.dueList.remove(loadMoreListener.responseListener.activity.dueList.size() - 1);
        loadMoreListener.responseListener.activity.adapter.notifyItemRemoved(loadMoreListener.responseListener.activity.dueList.size());

        // Incremented before the request, so the first load-more asks for page 2.
        loadMoreListener.responseListener.activity.page++;
        loadMoreListener.responseListener.activity.loadPage(loadMoreListener.responseListener.category, loadMoreListener.responseListener.activity.page);
    }
}
