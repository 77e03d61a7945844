/*
 * Watches the report list's scrolling and calls the adapter's load-more listener once the last row
 * is in view, using the adapter's loading flag so it fires once per page.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final RenewedMemberAdapter adapter;

    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(RenewedMemberAdapter renewedMemberAdapter, LinearLayoutManager linearLayoutManager) {
        super();
        adapter = renewedMemberAdapter;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // With visibleThreshold 1 and 100 items, this fires when position 99 is visible; loading
        // is set even if no listener ran, and only setLoaded clears it.
        if (!adapter.loading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            adapter.loading = true;
        }
    }
}
