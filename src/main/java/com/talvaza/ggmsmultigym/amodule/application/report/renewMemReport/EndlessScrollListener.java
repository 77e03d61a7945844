/*
 * Watches scrolling of the report list and asks the adapter's load-more listener for another page
 * once the last visible row comes within the adapter's visibleThreshold of the end. It writes the
 * scroll position into the adapter's fields and sets the adapter's loading flag, so the request
 * fires only once until finishLoading clears it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EndlessScrollListener extends RecyclerView.OnScrollListener {

    final RenewedMemberAdapter adapter;
    final LinearLayoutManager layoutManager;

    EndlessScrollListener(RenewedMemberAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // With visibleThreshold 1, a list of 100 rows whose last visible position is 99 gives 100
        // <= 99 + 1, so the load triggers.
        if (!adapter.loading
                && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            // End has been reached
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            adapter.loading = true;
        }
    }
}
