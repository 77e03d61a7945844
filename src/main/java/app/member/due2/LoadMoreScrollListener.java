/*
 * Watches list scrolling and, when the last loaded item comes into view and no load is pending,
 * asks the adapter's LoadMoreListener for the next page.
 */
package app.member.due2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final DueAmountAdapter owner;
    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(DueAmountAdapter owner, LinearLayoutManager layoutManager) {
        super();
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // These two lines write the adapter's shared fields, which the condition below reads.
        owner.visibleEnd = layoutManager.getItemCount();
        owner.totalCount = layoutManager.findLastVisibleItemPosition();
        if (!owner.loading && owner.visibleEnd <= owner.totalCount + owner.threshold) {
            if (owner.loadMoreListener != null) {
                owner.loadMoreListener.onLoadMore();
            }
            // Set even when no listener is registered, so scrolling stays quiet until
            // resetLoading.
            owner.loading = true;
        }
    }
}
