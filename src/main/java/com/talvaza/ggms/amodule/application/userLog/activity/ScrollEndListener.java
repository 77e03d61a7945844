/*
 * Starts loading the next page of the history once the list has been scrolled to its end.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.os.Handler;

import app.userlog.LogHistoryAdapter;

class ScrollEndListener implements LogHistoryAdapter.OnLoadMoreListener {
    final HistoryResponseListener historyListener;

    ScrollEndListener(HistoryResponseListener h){
        historyListener = h;
    }

    @Override
    public void onLoadMore() {

        // Runs only when the list holds at least 50 items (size > 49) and no page is in flight.
        // For example, 50 rows plus the placeholder make 51, and the insert is reported at index
        // 50.
        if (historyListener.history.historyItems.size() > 49 && historyListener.history.loadMoreState.equals("")) {

            historyListener.history.loadMoreState = "one Time";

            // a null entry acts as the loading placeholder
            historyListener.history.historyItems.add(null);
            historyListener.history.historyAdapter.notifyItemInserted(historyListener.history.historyItems.size()-1);
            // The runnable runs after 3000 ms on this thread's looper.
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
        }
    }
}
