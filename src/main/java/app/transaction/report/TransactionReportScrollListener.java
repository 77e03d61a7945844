/*
 * Requests the next transaction report page when scrolling brings the last visible row within the
 * adapter's visibleThreshold of the end. The listener stores the measured positions on the
 * adapter. It also raises the adapter's loading flag, so that only one request is made until
 * resetLoading runs.
 */
package app.transaction.report;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class TransactionReportScrollListener extends RecyclerView.OnScrollListener {
    final TransactionReportAdapter adapter;
    final LinearLayoutManager layoutManager;

    TransactionReportScrollListener(TransactionReportAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // onScrolled also fires after a layout that changes the visible range, with dx and dy of
        // 0, so an underfilled first page can trigger loading.
        this.adapter.totalItemCount = this.layoutManager.getItemCount();
        this.adapter.lastVisibleItem = this.layoutManager
                .findLastVisibleItemPosition();
        // For 30 rows with a threshold of 1: row 29 visible gives 30 <= 30 and fires, while row 28
        // gives 30 <= 29 and does not. An empty list has -1 as last visible, so 0 <= 0 fires.
        if (!this.adapter.loading
                && this.adapter.totalItemCount <= (this.adapter.lastVisibleItem + this.adapter.visibleThreshold)) {
            // End has been reached
            if (this.adapter.loadMoreListener != null) {
                this.adapter.loadMoreListener.onLoadMore();
            }
            // Raised only after the callback returns, so clearing loading inside onLoadMore itself
            // has no lasting effect.
            this.adapter.loading = true;
        }

    }
}
