/*
 * Reacts to the adapter's load-more event by showing a placeholder row and scheduling the next
 * page fetch 3000 ms later.
 */
package com.talvaza.commerce.wallet.activity;

import android.os.Handler;

import app.transaction.list.TransactionAdapter;

class ScrollToEndListener implements TransactionAdapter.OnLoadMoreListener {

    final HistoryPageResponseListener historyResponse;

    ScrollToEndListener(HistoryPageResponseListener historyResponse ) {
        this.historyResponse = historyResponse;
    }

    @Override
    public void onLoadMore() {
        // Paging starts only once the list holds at least 5 items, and pendingFlag blocks a second
        // load while one is in flight.
        if (historyResponse.history.transactions.size() > 4) {
            if (historyResponse.history.pendingFlag.equals("")) {
                historyResponse.history.pendingFlag = "Already Call";
                historyResponse.history.transactions.add(null);
                historyResponse.history.adapter.notifyItemInserted(historyResponse.history.transactions.size() - 1);

                new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
            }
        }
    }
}
