/*
 * Drives paging for a SalesTrackerAdapter by writing scroll positions into the adapter's
 * package-visible fields and calling its load-more listener near the end of the list, with the
 * adapter's loading flag gating each request.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the adapter's load-more listener for further items once the list is scrolled near its end.
 */
class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final SalesTrackerAdapter adapter;
    private final LinearLayoutManager layoutManager;

    EndlessScrollListener(SalesTrackerAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The total item count goes into firstVisibleItem; with 20 items, last visible position 19
        // and threshold 1, the test 20 <= 20 fires a request.
        adapter.firstVisibleItem = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!adapter.loading && adapter.firstVisibleItem <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();

            }
            // Set even when no listener is attached, so nothing more fires until loading goes back
            // to false.
            adapter.loading = true;
        }
    }
}
