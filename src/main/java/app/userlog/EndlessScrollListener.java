/*
 * On every scroll, copies the item count and last visible position onto the adapter. When the end
 * of the list comes within visibleThreshold it asks for the next page, then sets loading so no
 * further page is requested until finishLoading clears it.
 */
package app.userlog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EndlessScrollListener extends RecyclerView.OnScrollListener
{
    final LogHistoryAdapter adapter;
    final LinearLayoutManager layoutManager;

    EndlessScrollListener(LogHistoryAdapter adapter, LinearLayoutManager layoutManager)
    {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // ask for the next page once the end of the list comes within the threshold
        if (!adapter.loading && (adapter.totalItemCount <= ((adapter.lastVisibleItem + adapter.visibleThreshold))))
        {
            if (adapter.loadMoreListener != null)
            {
                adapter.loadMoreListener.onLoadMore();
            }
            // loading is set even when no listener is registered, so scrolling stays quiet until
            // finishLoading.
            adapter.loading = true;
        }
    }
}
