/*
 * Shows ReferredMenuItem rows in a RecyclerView and draws each null entry as an indeterminate
 * progress row. The constructor hooks a LoadMoreScrollListener onto the view's
 * LinearLayoutManager. That listener keeps the scroll position in this adapter's package-private
 * fields. Near the end of the list it calls the registered OnLoadMoreListener and sets loading.
 * finishLoading, or its alias setLoaded, resets the flag so the next scroll to the end can request
 * again. The list is held by reference, so rows added to it, including a null for the progress
 * row, show once the adapter is notified.
 */
package app.referred.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ReferredMenuAdapter extends RecyclerView.Adapter {

    /**
     * These are the view type ids. getItemViewType returns only these two, and onCreateViewHolder
     * picks the layout by them.
     */
    private final int viewTypeItem = 0;


    //A ProgressBar showed as list Item. Referred to just as "loading"
    private final int viewTypeLoading = 1;
    /**
     * The scroll listener makes this true when it asks for more. Further requests are suppressed
     * until finishLoading sets it false.
     */
    boolean loading;
    /**
     * Minimum number of items to have below your current scroll position before loading more.
     */
    int visibleThreshold = 1;
    /**
     * The scroll listener updates these on each scroll. This adapter never reads them.
     */
    int lastVisibleItem, totalItemCount;
    /**
     * May stay null. The scroll listener then only sets loading.
     */
    OnLoadMoreListener loadMoreListener;
    private List<ReferredMenuItem> items;

    public ReferredMenuAdapter(RecyclerView recyclerView, List<ReferredMenuItem> items) {
        this.items = items;

        // The RecyclerView must already use a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
    }

    /**
     * Call this after a requested page is handled. Without it, scrolling to the end never asks
     * again.
     */
    public void finishLoading() {
        loading = false;
    }

    // The multi-gym report's names for finishLoading and setLoadMoreListener.
    public void setLoaded() {
        finishLoading();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        setLoadMoreListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new View and pass it to the View Holder
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referred_memu, parent, false);
            return new ReferredMenuItemHolder(v);
        } else if (viewType == viewTypeLoading) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_1, parent, false);
            return new LoadingHolder(v);
        }
        // Only reached for a view type other than 0 or 1, which getItemViewType never yields.
        return null;
    }

    /**
     * Replaces any earlier listener. Passing null stops requests, while loading still gets set at
     * the end.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever bound or looked up.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //Here we have to populate the data to the View.
        if (holder instanceof ReferredMenuItemHolder) {
            // post is non-null here, because only null entries map to a LoadingHolder.
            ReferredMenuItem post = items.get(position);
            ReferredMenuItemHolder referredMenuItemHolder = (ReferredMenuItemHolder) holder;
            // Content0 through Content4 go to content_0 through content_4 in order.
            referredMenuItemHolder.content0Text.setText(post.getContent0());
            referredMenuItemHolder.content1Text.setText(post.getContent1());
            referredMenuItemHolder.content2Text.setText(post.getContent2());
            referredMenuItemHolder.content3Text.setText(post.getContent3());
            referredMenuItemHolder.content4Text.setText(post.getContent4());

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // The progress row has no data and only spins without a fixed end.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    /*Holds the five content text views of an item row.*/
    public class ReferredMenuItemHolder extends RecyclerView.ViewHolder {

        TextView content0Text, content1Text, content2Text, content3Text, content4Text;

        public ReferredMenuItemHolder(View view) {
            super(view);
            content0Text = (TextView) view.findViewById(R.id.content_0);
            content1Text = (TextView) view.findViewById(R.id.content_1);
            content2Text = (TextView) view.findViewById(R.id.content_2);
            content3Text = (TextView) view.findViewById(R.id.content_3);
            content4Text = (TextView) view.findViewById(R.id.content_4);

        }

    }

    private class LoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * The scroll listener calls this at most once each time loading has been cleared.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
