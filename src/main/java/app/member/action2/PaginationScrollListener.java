/*
 * Watches the member list's scrolling and triggers the adapter's refresh listener to load more
 * items. It shares the paging state with the adapter through the lastVisibleItem, totalItemCount,
 * pageNumber and isLoading fields.
 */
package app.member.action2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {
    final MemberListAdapter screen;

    final LinearLayoutManager layoutManager;

    PaginationScrollListener(MemberListAdapter screen, LinearLayoutManager linearLayoutManager) {
        this.screen = screen;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        MemberListAdapter memberListAdapter = this.screen;
        // Here lastVisibleItem receives the total item count and totalItemCount receives the last
        // visible position. So the test below works out as item count <= last visible position +
        // pageNumber.
        memberListAdapter.lastVisibleItem = this.layoutManager.getItemCount();
        this.screen.totalItemCount = this.layoutManager.findLastVisibleItemPosition();
        // Ask for more items once the scroll nears the end of the list
        if (!this.screen.isLoading && this.screen.lastVisibleItem <= this.screen.totalItemCount + this.screen.pageNumber) {
            if (this.screen.refreshListener != null) {
                this.screen.refreshListener.onRefresh();
            }
            // The flag is set even when no refresh listener is attached. This listener never
            // clears it, so it will not fire again until isLoading is reset elsewhere.
            this.screen.isLoading = true;
        }
    }
}
