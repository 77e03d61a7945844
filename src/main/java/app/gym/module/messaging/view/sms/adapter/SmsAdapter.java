/*
 * Wraps an SmsHistoryAdapter that shares the same items list: it makes and fills the normal rows,
 * while this class adds the loading row for null entries and the paging. The inner adapter is not
 * attached to a RecyclerView here; it is only called from onCreateViewHolder and onBindViewHolder,
 * and positions line up because both read one list. The scroll listener added in the constructor
 * and finishLoading share the loading flag that lets one page request out at a time.
 */
package app.gym.module.messaging.view.sms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.sms.history.adapter.SmsHistoryAdapter;

import java.util.List;

/**
 * The single-gym SMS ("sms") and WhatsApp ("mms") logs, a page at a time: rows are drawn as in
 * SmsHistoryAdapter, and a null entry is the loading row. Scrolling to the end asks the
 * LoadMoreCallback for the next page once; finishLoading allows the next request.
 */
public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface LoadMoreCallback {
        void onLoadMore();
    }

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    final SmsHistoryAdapter rows;
    final List<SmsRecord> items;
    LoadMoreCallback loadMoreCallback;
    boolean loading;

    public SmsAdapter(Context context, RecyclerView recyclerView, List<SmsRecord> items, String mode) {
        this.items = items;
        this.rows = new SmsHistoryAdapter(context, items, mode);
        // The layout manager must be a LinearLayoutManager; any other kind fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new EndScrollListener(this, layoutManager));
    }

    public void setLoadMoreCallback(LoadMoreCallback callback) {
        this.loadMoreCallback = callback;
    }

    public void finishLoading() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingHolder(view);
        }
        // Every non-loading type goes to SmsHistoryAdapter with the same viewType, and its holder
        // is returned unchanged.
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        } else {
            // Every non-loading holder came from rows.onCreateViewHolder, which is what this cast
            // to SmsHistoryViewHolder relies on; position indexes the shared list, where this
            // entry is not null.
            rows.onBindViewHolder((SmsHistoryAdapter.SmsHistoryViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class LoadingHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(ResourceIds.progressBar1);
        }
    }

    /**
     * Asks for the next page when the last row comes into view, once until finishLoading.
     */
    static class EndScrollListener extends RecyclerView.OnScrollListener {
        final SmsAdapter adapter;
        final LinearLayoutManager layoutManager;

        EndScrollListener(SmsAdapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int total = layoutManager.getItemCount();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            // With 15 rows and last visible position 14 the test 15 <= 15 asks for more; loading
            // is set even with no callback, so nothing more is asked until finishLoading.
            if (!adapter.loading && total <= lastVisible + 1) {
                if (adapter.loadMoreCallback != null) {
                    adapter.loadMoreCallback.onLoadMore();
                }
                adapter.loading = true;
            }
        }
    }
}
