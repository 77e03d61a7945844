package report.collection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <h2>PagingScrollListener</h2>
 *
 * This class will listen to scrolling events of the Recyclerview
 *
 **/

class PagingScrollListener extends RecyclerView.OnScrollListener {

    final LinearLayoutManager layoutManager;
    final CollectionAdapter adapter;

    PagingScrollListener(CollectionAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Refreshed on each scroll event. With visibleThreshold 1, totalItemCount 20 and
        // lastVisibleItem 19 give 20 <= 20, so a page is requested.
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Request the next page once the end of the list is within the threshold
        if (!adapter.loading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            // Set even without a listener, and only after the callback. A reset made inside
            // onLoadMore is overwritten, and no request fires again until resetLoading is called.
            adapter.loading = true;
        }
    }
}
