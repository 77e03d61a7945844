package com.talvaza.commerce.cashback;

class LoadMoreRunnable implements Runnable {

    /**
     * Creates a runnable that removes the loading row and fetches the next page.
     *
     * @param LoadMoreListener the load more listener
     */
    LoadMoreRunnable(LoadMoreListener LoadMoreListener) {
        this.loadMoreListener = LoadMoreListener;
    }

    @Override
    public void run() {
        // Removes the null loading row that LoadMoreListener appended last, so the list is never
        // empty at this point.
        loadMoreListener.historyListener.history.historyItems.remove(loadMoreListener.historyListener.history.historyItems.size() - 1);
        loadMoreListener.historyListener.history.historyAdapter.notifyItemRemoved(loadMoreListener.historyListener.history.historyItems.size());

        //fetch the next page
        loadMoreListener.historyListener.history.pageNumber++;
        // The page number goes up before the request, so it stays advanced even if the request
        // fails.
        loadMoreListener.historyListener.history.fetchHistoryPage(loadMoreListener.historyListener.history.userId, loadMoreListener.historyListener.history.pageNumber);
    }

    final LoadMoreListener loadMoreListener;
}
