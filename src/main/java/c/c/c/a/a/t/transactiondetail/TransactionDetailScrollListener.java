/*
 * Watches scrolling of the transaction detail list and calls the adapter's listener once the last
 * visible row is within prefetchThreshold of the end. It then marks loadRequested so that later
 * scroll events stay quiet until resetLoadState clears the flag.
 */
package c.c.c.a.a.t.transactiondetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class TransactionDetailScrollListener extends RecyclerView.OnScrollListener
{
    final TransactionDetailAdapter adapter;
    final LinearLayoutManager      layoutManager;

    TransactionDetailScrollListener(TransactionDetailAdapter adapter, LinearLayoutManager layoutManager)
    {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example with 20 items and threshold 1: last visible 19 gives 20 <= 20, so a request is
        // sent; last visible 18 gives 20 <= 19, so nothing is sent.
        if (!adapter.loadRequested && (adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.prefetchThreshold)))
        { // End has been reached
            if (adapter.listener != null)
            {
                adapter.listener.onLoadMore();
            }
            // The flag is set even without a listener, so a listener set later waits for
            // resetLoadState.
            adapter.loadRequested = true;
        }
    }
}
