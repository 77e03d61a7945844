package com.talvaza.ggms.amodule.application.userLog.activity;

/**
 * Runs after the delay posted by ScrollEndListener. It removes the placeholder, then asks for the
 * next page.
 */
class LoadMoreRunnable implements Runnable {
    final ScrollEndListener scrollListener;

    LoadMoreRunnable(ScrollEndListener l){
        scrollListener = l;
    }

    @Override
    public void run() {
        // drop the loading placeholder before requesting the next page
        scrollListener.historyListener.history.historyItems.remove(scrollListener.historyListener.history.historyItems.size() - 1);
        // After the removal, the list size equals the index the placeholder held.
        scrollListener.historyListener.history.historyAdapter.notifyItemRemoved(scrollListener.historyListener.history.historyItems.size());

        // The page number is raised before the request so that loadPage receives the new number.
        scrollListener.historyListener.history.page++;

        scrollListener.historyListener.history.loadPage(scrollListener.historyListener.userId,scrollListener.historyListener.history.page);
    }
}
