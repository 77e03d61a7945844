/*
 * Drives paging for the collection list. On each scroll callback it copies the layout manager's
 * item count and last visible position into the adapter, and requests more once the end is
 * reached.
 */
package app.report.collection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class CollectionScrollListener extends RecyclerView.OnScrollListener {
    final CollectionAdapter adapter;
    final LinearLayoutManager layoutManager;

    CollectionScrollListener(CollectionAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = this.layoutManager.getItemCount();
        adapter.lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
        // Request the next page once the last visible row is within the threshold of the end
        if (!adapter.isLoading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            // Set whether or not a listener exists, so requests stop until
            // CollectionAdapter.resetLoading runs.
            adapter.isLoading = true;
        }
    }
}
