/*
 * Runs after ScrollToEndListener's delay: it drops the null placeholder row, advances the page and
 * requests that page without a dialog.
 */
package com.talvaza.commerce.wallet.activity;

class LoadMoreRunnable implements Runnable {

    final ScrollToEndListener scrollListener;

    LoadMoreRunnable(ScrollToEndListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        // The placeholder is the last element; with 6 rows this removes index 5 and notifies
        // removal at the new size, 5. On the first load-more, page then goes from 1 to 2.
        scrollListener.historyResponse.history.transactions.remove(scrollListener.historyResponse.history.transactions.size() - 1);
        scrollListener.historyResponse.history.adapter.notifyItemRemoved(scrollListener.historyResponse.history.transactions.size());
        scrollListener.historyResponse.history.page += 1;
        scrollListener.historyResponse.history.fetchPage(scrollListener.historyResponse.history.userId,
                scrollListener.historyResponse.history.page);
    }
}
