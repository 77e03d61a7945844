/*
 * Requests the next page of search results when scrolling brings the end of the list within the
 * adapter's threshold, guarding with the adapter's shared loading flag.
 */
package app.product.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {
    final ProductSearchAdapter owner;

    final LinearLayoutManager layoutManager;

    PaginationScrollListener(ProductSearchAdapter owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        owner.firstVisibleItem = layoutManager.getItemCount();
        owner.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 items, last visible position 15 and threshold 5, 20 <= 20, so a load
        // fires. The flag is set even when no listener exists, and it blocks further calls until
        // it is cleared.
        if (!owner.isLoading && (owner.firstVisibleItem <= owner.lastVisibleItem + owner.visibleThreshold)) {
            if (owner.onLoadMoreListener != null) {
                owner.onLoadMoreListener.onLoadMore();
            }
            owner.isLoading = true;
        }
    }
}
