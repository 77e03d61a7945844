/*
 * Drives paging for EventAdapter. On every scroll it copies the layout manager's item count and
 * last visible position into the adapter. When no load is pending and the end is within the
 * threshold, it calls the adapter's load-more listener once and marks the adapter as loading.
 */
package app.event.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EventLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final EventAdapter adapter;
    final LinearLayoutManager layoutManager;

    EventLoadMoreScrollListener(EventAdapter eventAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = eventAdapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // With 10 items and a threshold of 1, last visible index 9 gives 10 <= 10 and fires a
        // request, while index 8 gives 10 <= 9 and does not.
        if (!adapter.loading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            // This is set even when no listener is registered, so later scrolls stay silent until
            // loading is cleared.
            adapter.loading = true;
        }
    }
}
