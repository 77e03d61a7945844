/*
 * On every scroll, copies the layout manager's item count and last visible position into the
 * adapter's shared fields. It then fires the adapter's load-more listener when the end is near and
 * no load is running.
 */
package app.transaction.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PagingScrollListener extends RecyclerView.OnScrollListener {
    final TransactionAdapter adapter;
    final LinearLayoutManager layoutManager;
    PagingScrollListener(TransactionAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example with visibleThreshold 1 and 20 rows: a last visible index of 19 gives 20 <= 20
        // and triggers, while 18 gives 20 <= 19 and does not.
        if (!adapter.loading
                && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            // End has been reached
            if (adapter.listener != null) {
                adapter.listener.onLoadMore();
            }
            // Set even when no listener exists, so nothing triggers again until the adapter's
            // resetLoading is called.
            adapter.loading = true;
        }

    }
}
