/*
 * Shows batch report rows in a RecyclerView and adds a loading row for paging. The constructor
 * attaches this package's PagingScrollListener. On each scroll it writes totalItemCount and
 * lastVisibleItem into this adapter, calls loadMoreListener once the end is within
 * visibleThreshold rows, and sets loading so no further request fires while the flag stays true. A
 * null entry in items stands for the loading row: getItemViewType maps it to TYPE_LOADING and
 * onCreateViewHolder inflates the spinner layout, while other entries bind into a BatchViewHolder.
 */
package report.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <h2>BatchReportAdapter</h2>
 *
 * Adapter class for batch report list
 **/

public class BatchReportAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * code yields a null holder.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    /**
     * Stored as passed; null entries mark loading rows, and a null list counts as zero rows.
     */
    private List<BatchReportItem> items;
    /**
     * Package-private so the scroll listener in this package can write the layout manager's row
     * count and last visible position here.
     */
    int totalItemCount;
    int lastVisibleItem;
    /**
     * With 1, a request fires once the last row is visible: 20 rows with last visible position 19
     * meets 20 <= 19 + 1.
     */
    int visibleThreshold = 1;
    boolean loading;
    LoadMoreListener loadMoreListener;

    public BatchReportAdapter(RecyclerView recyclerView, List<BatchReportItem> items) {
        this.items = items;
        // The RecyclerView must already have a LinearLayoutManager or subclass, because the cast
        // fails otherwise and the listener keeps this reference.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_batch_report_m, parent, false);
            return new BatchViewHolder(view);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Turns yyyy-MM-dd text into month abbreviation, two-digit day, comma and four-digit year in
     * the default locale. Empty input returns empty text, unparseable input returns null after
     * printing the stack trace, and a null argument throws at equals.
     */
    public String formatDate(String serverDate) {
        String formattedDate = "";
        if (!serverDate.equals("")) {

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatter2 = new SimpleDateFormat("MMM dd, yyyy");

            try {
                formattedDate = formatter2.format(formatter1.parse(serverDate));
            } catch (ParseException e) {
                e.printStackTrace();
                formattedDate = null;
            }
        }
        return formattedDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BatchViewHolder) {
            BatchReportItem item = items.get(position);
            BatchViewHolder viewHolder = (BatchViewHolder) holder;
            viewHolder.title.setText(item.getTitle());
            // The prefix is joined straight onto the amount with no space between them.
            viewHolder.amount.setText(item.getAmountPrefix() + item.getAmount());
            viewHolder.status.setText(item.getStatus());
            viewHolder.fromDate.setText(formatDate(item.getFromDate()));
            viewHolder.toDate.setText(formatDate(item.getToDate()));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    public class BatchViewHolder extends RecyclerView.ViewHolder {
        TextView title, amount, status, fromDate, toDate;

        public BatchViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(ResourceIds.content_0);
            amount = (TextView) v.findViewById(ResourceIds.content_1);
            status = (TextView) v.findViewById(ResourceIds.content_2);
            fromDate = (TextView) v.findViewById(ResourceIds.content_3);
            toDate = (TextView) v.findViewById(ResourceIds.content_4);
        }
    }

    /**
     * Callback for loading the next page of items
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar1);
        }
    }
}
