/*
 * Drives paging for TaxReportAdapter in the same way. Each scroll copies the item count and last
 * visible position into the adapter. When no load is pending and the end is within reach, it calls
 * onLoadMore and sets loading, which stays true until TaxReportAdapter.resetLoading clears it.
 */
package app.tax.report;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final TaxReportAdapter adapter;
    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(TaxReportAdapter taxReportAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = taxReportAdapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.adapter.totalItemCount = this.layoutManager.getItemCount();
        this.adapter.lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
        // findLastVisibleItemPosition returns -1 when no row is visible, so an empty list also
        // triggers a request, since 0 <= -1 + 1.
        if (!this.adapter.loading && this.adapter.totalItemCount <= this.adapter.lastVisibleItem + this.adapter.visibleThreshold) {
            if (this.adapter.loadMoreListener != null) {
                this.adapter.loadMoreListener.onLoadMore();
            }
            this.adapter.loading = true;
        }
    }
}
