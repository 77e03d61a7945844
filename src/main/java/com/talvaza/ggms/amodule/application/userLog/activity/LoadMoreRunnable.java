package com.talvaza.ggms.amodule.application.userLog.activity;

/**
 * Runs after the delay posted by ScrollEndListener. It removes the placeholder, then asks for the
 * next page.
 */
class LoadMoreRunnable implements Runnable {
    final ScrollEndListener scrollListener;
    // The list that held the placeholder when this runnable was created.
    private final Object items;

    LoadMoreRunnable(ScrollEndListener l){
        scrollListener = l;
        items = l.historyListener.history.historyItems;
    }

    @Override
    public void run() {
        // another user was selected meanwhile; this list is no longer shown
        if (scrollListener.historyListener.history.historyItems != items) {
            return;
        }
        // drop the loading placeholder before requesting the next page
        scrollListener.historyListener.history.historyItems.remove(scrollListener.historyListener.history.historyItems.size() - 1);
        // After the removal, the list size equals the index the placeholder held.
        scrollListener.historyListener.history.historyAdapter.notifyItemRemoved(scrollListener.historyListener.history.historyItems.size());

        // The page number is raised before the request so that loadPage receives the new number.
        scrollListener.historyListener.history.page++;

        scrollListener.historyListener.history.loadPage(scrollListener.historyListener.userId,scrollListener.historyListener.history.page);
    }
}
