/*
 * Scroll listener that records the list size and last visible position on the adapter and asks its
 * data listener for another page when the end comes near.
 */
package app.member.action;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {

    final MemberListAdapter presenter;
    final LinearLayoutManager layoutManager;

    PaginationScrollListener(MemberListAdapter presenter, LinearLayoutManager layoutManager) {
        this.presenter = presenter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With 20 items, last visible position 15 and viewMode 5, 20 <= 15 + 5 holds and a load is
        // requested; at position 14 it is not.
        presenter.pageCount = layoutManager.getItemCount();
        presenter.pageIndex = layoutManager.findLastVisibleItemPosition();
        // ask for more data once the list is scrolled close to its end
        if (!presenter.refreshing && presenter.pageCount <= (presenter.pageIndex + presenter.viewMode)) {
            if (presenter.dataListener != null) {
                presenter.dataListener.onLoadMore();
            }
            // Set even when no data listener exists, so later scrolls request nothing until
            // refreshing is set back to false.
            presenter.refreshing = true;
        }
    }
}
