/*
 * Calls the promotion adapter's load-more callback once the last visible row is within
 * visibleThreshold of the end. On each scroll it records the item count and last visible position
 * in the adapter. It then sets loading so that no repeat request is made until finishLoading
 * clears it.
 */
package app.promotion;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final PromotionAdapter owner;
    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(PromotionAdapter owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        owner.totalItemCount = layoutManager.getItemCount();
        owner.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: 10 rows, last visible index 9, threshold 1 gives 10 <= 10, so a request fires.
        if (!owner.loading && owner.totalItemCount <= (owner.lastVisibleItem + owner.visibleThreshold)) {
            if (owner.loadMoreListener != null) {
                owner.loadMoreListener.onLoadMore();
            }
            // This is set even without a listener, which blocks triggers until finishLoading runs.
            owner.loading = true;
        }
    }
}
