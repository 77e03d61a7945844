/*
 * Shows PlanReportItem rows in a RecyclerView and draws each null entry as an indeterminate
 * progress row. The constructor attaches a LoadMoreScrollListener that uses the view's
 * LinearLayoutManager. That listener writes the scroll position and the loading flag straight into
 * this adapter's package-private fields. The list is kept by reference, not copied, so rows added
 * to it appear once the adapter is notified. This includes a null entry for the progress row.
 */
package app.plan.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PlanReportAdapter extends RecyclerView.Adapter {

    /**
     * These are the view type ids. getItemViewType returns only these two values, and
     * onCreateViewHolder picks the layout from them.
     */
    private final int viewTypeItem = 0;


    //A ProgressBar showed as list Item. Referred to just as "loading"
    private final int viewTypeLoading = 1;
    private List<PlanReportItem> items;
    /**
     * Becomes true when the scroll listener fires a load-more request. While it stays true,
     * scrolling to the end triggers nothing more.
     */
    boolean loading;

    /**
     * Minimum number of items to have below your current scroll position before loading more.
     */
    int visibleThreshold = 1;
    /**
     * The scroll listener refreshes these on every scroll event. The adapter itself never reads
     * them.
     */
    int lastVisibleItem, totalItemCount;

    public PlanReportAdapter(RecyclerView recyclerView, List<PlanReportItem> items) {
        this.items = items;

        // A LinearLayoutManager must already be set on the RecyclerView, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new View and pass it to the View Holder
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_report, parent, false);
            return new PlanItemHolder(v);
        } else if (viewType == viewTypeLoading) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_1, parent, false);
            return new LoadingHolder(v);
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never produces.
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding and type lookups are never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //Here we have to populate the data to the View.
        if (holder instanceof PlanItemHolder) {
            // Only non-null entries get a PlanItemHolder, so post is non-null here. Title,
            // subtitle, date, code and amount fill content_0 through content_4 in that order.
            PlanReportItem post = items.get(position);
            PlanItemHolder srollItemHolder = (PlanItemHolder) holder;
            srollItemHolder.content0Text.setText(post.getTitle());
            srollItemHolder.content1Text.setText(post.getSubtitle());
            srollItemHolder.content2Text.setText(post.getDate());
            srollItemHolder.content3Text.setText(post.getCode());
            srollItemHolder.content4Text.setText(post.getAmount());


        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // The progress row has no data to bind. It only needs to spin without a fixed end.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    /*Holds the five content text views of an item row.*/
    public class PlanItemHolder extends RecyclerView.ViewHolder {

        TextView content0Text, content1Text, content2Text, content3Text, content4Text;

        public PlanItemHolder(View view) {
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
     * Code in this package assigns this field directly. If it stays null, reaching the end still
     * sets loading but makes no request.
     */
    OnLoadMoreListener loadMoreListener;

    /**
     * The scroll listener calls this at most once until loading is cleared again.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
