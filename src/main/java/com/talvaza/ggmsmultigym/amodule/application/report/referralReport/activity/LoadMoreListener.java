/*
 * Starts the next page load when the adapter asks for more rows, showing a placeholder row for
 * three seconds first.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import android.os.Handler;

import app.referred.menu.ReferredMenuAdapter;

class LoadMoreListener implements ReferredMenuAdapter.OnLoadMoreListener {
    final FirstPageSuccessListener pageListener; // Outer class reference

    LoadMoreListener(FirstPageSuccessListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onLoadMore() {
        // Requires 100 or more rows and an idle paging state; setting "one time" blocks repeat
        // calls until PageSuccessListener clears it.
        if (pageListener.activity.items.size() > 99 && pageListener.activity.pagingState.equals("")) {
            pageListener.activity.pagingState = "one time";
            // null item stands for the loading row
            pageListener.activity.items.add(null);
            pageListener.activity.adapter.notifyItemInserted(pageListener.activity.items.size() - 1);
            // Load more data after a delay
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000);

        }
    }
}
