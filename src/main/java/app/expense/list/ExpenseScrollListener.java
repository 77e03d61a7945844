/*
 * Triggers paging for ExpenseListAdapter. On each scroll it updates the owner's counters. When the
 * threshold is reached and no load is pending, it calls loadMoreListener and marks loading.
 */
package app.expense.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ExpenseScrollListener extends RecyclerView.OnScrollListener
{

	final ExpenseListAdapter owner;

	private final LinearLayoutManager layoutManager;

	ExpenseScrollListener(ExpenseListAdapter owner, LinearLayoutManager layoutManager)
	{
		super();
		this.owner = owner;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);

		// lastVisibleItem receives the item count and totalItemCount receives the last visible
		// position. For example, 20 items, last visible position 18 and currentPage 2 give 20 <=
		// 20, which starts a load.
		owner.lastVisibleItem = layoutManager.getItemCount();
		owner.totalItemCount = layoutManager.findLastVisibleItemPosition();

		// request the next page once, until loading is reset
		if (!owner.loading && (owner.lastVisibleItem <= owner.totalItemCount + owner.currentPage)) {
			if (owner.loadMoreListener != null) {
				owner.loadMoreListener.onLoadMore();
			}
			owner.loading = true;
		}
	}
}
