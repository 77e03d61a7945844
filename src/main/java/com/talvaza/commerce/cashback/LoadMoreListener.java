/*
 * Handles the adapter's load-more callback by appending a null loading row and then running
 * LoadMoreRunnable after three seconds to fetch the next page.
 */
package com.talvaza.commerce.cashback;

import android.os.Handler;

import app.transaction.list.TransactionAdapter;

class LoadMoreListener implements TransactionAdapter.OnLoadMoreListener {

    /**
     * Creates a listener that loads more history items.
     *
     * @param HistoryResponseListener the history response listener
     */
    LoadMoreListener(HistoryResponseListener HistoryResponseListener) {
        this.historyListener = HistoryResponseListener;
    }

    @Override
    public void onLoadMore() {
        // This runs only when more than four items are listed and loadMoreState is empty; setting
        // loadMoreState right away blocks further calls.
        if (historyListener.history.historyItems.size() > 4 && historyListener.history.loadMoreState.equals("")) {

            historyListener.history.loadMoreState = "Already Call";

            historyListener.history.historyItems.add(null);
            historyListener.history.historyAdapter.notifyItemInserted(historyListener.history.historyItems.size() - 1);

            //Load more data for reyclerview
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
        }
    }

    final HistoryResponseListener historyListener;

}
