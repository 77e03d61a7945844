/*
 * Scroll-end callback for the due list: it shows a loading row and, after a 3-second delay, hands
 * off to LoadMoreRunnable to fetch the next page.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.os.Handler;

import app.member.due2.DueAmountAdapter;

class DueListLoadMoreListener implements DueAmountAdapter.LoadMoreListener {
    final DueListResponseListener responseListener;

    DueListLoadMoreListener(DueListResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore() {
        // a full first page has 50 rows; only then is there another page to fetch
        if (responseListener.activity.dueList.size() > 49 && responseListener.activity.loadingState.equals("")) {
            // While loadingState is non-empty, later calls do nothing until
            // DueListPageResponseListener resets it to "".
            responseListener.activity.loadingState = "one time";
            // The null entry is the loading row; LoadMoreRunnable later removes it as the last
            // element.
            responseListener.activity.dueList.add(null);
            responseListener.activity.adapter.notifyItemInserted(responseListener.activity.dueList.size() - 1);
            new Handler().postDelayed(
                    new LoadMoreRunnable(this),
                    3000);
        }
    }
}
