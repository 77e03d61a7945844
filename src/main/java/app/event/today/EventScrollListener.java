/*
 * Watches the event list as it scrolls and, once the last visible row is near the end, asks the
 * EventAdapter's listener for more items.
 */
package app.event.today;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EventScrollListener extends RecyclerView.OnScrollListener {

        final EventAdapter adapter;
        final LinearLayoutManager layoutManager;

        EventScrollListener(EventAdapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            adapter.totalItemCount = layoutManager.getItemCount();
            adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // With 20 items, threshold 1 and last visible index 19, the test is 20 <= 20 and
            // fires; at index 18 it is 20 <= 19 and does not. The flag is set after the callback,
            // so it is true on return even if the callback cleared it.
            if (!adapter.loading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
                if (adapter.onLoadMoreListener != null) {
                    adapter.onLoadMoreListener.onLoadMore();
                }
                adapter.loading = true;
            }
        }
    }
