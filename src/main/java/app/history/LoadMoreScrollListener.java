/*
 * Drives paging for UserLogAdapter. On each scroll it writes the item count and the last visible
 * position into the adapter's fields. When the adapter is not already loading and the end is
 * within threshold, it calls onLoadMore. Example: with 20 items, threshold 1 and last visible
 * position 19, 20 <= 19 + 1, so the call fires.
 */
package app.history;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{

	final UserLogAdapter adapter;

	final LinearLayoutManager layoutManager;

	LoadMoreScrollListener(UserLogAdapter logAdapter, LinearLayoutManager manager) {
		super();
		adapter = logAdapter;
		layoutManager = manager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerview, int dx, int dy)
	{
		super.onScrolled(recyclerview, dx, dy);

		adapter.totalItemCount = layoutManager.getItemCount();

		adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();


		if (!adapter.loading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.threshold)
		{
			if (adapter.loadMoreListener != null)
			{
				adapter.loadMoreListener.onLoadMore();
			}

			// Set even when no listener exists, so scrolling cannot fire again until the owner
			// calls resetLoading.
			adapter.loading = true;
		}
	}
}
