/*
 * Reacts to the adapter's load-more signal by showing a loading row and scheduling the next page
 * fetch three seconds later.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import android.os.Handler;

import app.promotion.PromotionAdapter;

class LoadMoreListener implements PromotionAdapter.OnLoadMoreListener {
    final FirstPageSuccessListener pageListener;

    LoadMoreListener(FirstPageSuccessListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void onLoadMore() {
        // Only proceeds with at least 100 rows and no page in flight; e.g. a first page of 99 rows
        // never triggers paging, while 100 rows does.
        if (pageListener.activity.items.size() > 99 && pageListener.activity.pagingState.equals("")) {
            PromotionEvent event = pageListener.activity;
            event.pagingState = "one time";
            // null item stands for the loading row
            event.items.add(null);
            PromotionEvent event1 = pageListener.activity;
            event1.adapter.notifyItemInserted(event1.items.size() - 1);
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000L);
        }
    }
}
