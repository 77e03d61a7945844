/*
 * Records the layout manager's item count and last visible position into TaxReportAdapter on every
 * scroll, then requests the next page once the end is within visibleThreshold rows.
 */
package app.tax.report2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PagingScrollListener extends RecyclerView.OnScrollListener {

        final TaxReportAdapter adapter;
        final  LinearLayoutManager layoutManager;

        PagingScrollListener(TaxReportAdapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            adapter.totalItemCount = layoutManager.getItemCount();
            adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // An empty list reports a last position of -1, so 0 <= 0 fires as well. loading is set
            // only after onLoadMore returns, so resetLoading must be called later, once the new
            // page is in, and not inside the callback.
            if (!adapter.loading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
                if (adapter.onLoadMoreListener != null) {
                    adapter.onLoadMoreListener.onLoadMore();
                }
                adapter.loading = true;
            }
        }
    }
