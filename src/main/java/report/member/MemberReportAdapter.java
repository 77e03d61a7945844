/*
 * Shows members in a RecyclerView as numbered rows, with a loading row for paging. The constructor
 * attaches this package's PagingScrollListener. It records scroll positions in the package-private
 * fields, calls the listener from setOnLoadMoreListener when the last row is within
 * visibleThreshold, and sets loading until resetLoading clears it. Null entries in items mark
 * loading rows. Other entries bind into a MemberViewHolder, with the expiry date reformatted
 * unless it is NA.
 */
package report.member;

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
 * <h2>MemberReportAdapter</h2>
 *
 * Adapter class for members list
 **/

public class MemberReportAdapter extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    private List<MemberItem> items;
    int totalItemCount;
    int lastVisibleItem;
    /**
     * With 1, 30 rows and last visible position 29 meet 30 <= 29 + 1, so a request fires.
     */
    int visibleThreshold = 1;
    boolean loading;
    LoadMoreListener loadMoreListener;

    /**
     * The RecyclerView needs a LinearLayoutManager or subclass already set, because the scroll
     * listener keeps the cast reference.
     */
    public MemberReportAdapter(RecyclerView recyclerView, List<MemberItem> items) {
        this.items = items;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager));
    }

    /**
     * Re-enables paging after a page has been added; until then every scroll near the end is
     * ignored.
     */
    public void resetLoading() {
        this.loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_mem_report_m, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Reformats yyyy-MM-dd text as month abbreviation, day and year in the default locale. Text
     * that fails to parse, including empty text, returns null after the stack trace is printed.
     */
    public String formatDate(String serverDate) {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MMM dd, yyyy");
        String formattedDate = null;
        try {
            formattedDate = formatter2.format(formatter1.parse(serverDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            MemberItem aboutMemItem = items.get(position);
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            // Addition runs before the join with the empty string, so position 0 shows "1", not
            // "01".
            viewHolder.serialNo.setText(position + 1 + "");
            viewHolder.memberId.setText(aboutMemItem.getIdPrefix() + aboutMemItem.getMemberId());
            viewHolder.name.setText(aboutMemItem.getName());
            viewHolder.mobile.setText(aboutMemItem.getMobile());
            // NA skips formatting and is shown as is; a null expiry date throws at equals.
            if (!aboutMemItem.getExpiryDate().equals("NA"))
                viewHolder.expiryDate.setText(formatDate(aboutMemItem.getExpiryDate()));
            else
                viewHolder.expiryDate.setText("NA");
            viewHolder.total.setText(aboutMemItem.getTotal());
            viewHolder.dueAmount.setText(aboutMemItem.getDueAmount());
            viewHolder.plan.setText(aboutMemItem.getPlan());
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnLoadMoreListener(LoadMoreListener mOnLoadMoreListener) {
        this.loadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout; every other entry uses the member row layout.
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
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

    /**
     * Looks up its eight text views once per inflated row, so binding only sets text.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView serialNo, memberId, name, mobile, plan, expiryDate, total, dueAmount;

        public MemberViewHolder(View v) {
            super(v);
            serialNo = (TextView) v.findViewById(ResourceIds.s_no);
            memberId = (TextView) v.findViewById(ResourceIds.s_id);
            name = (TextView) v.findViewById(ResourceIds.name);
            mobile = (TextView) v.findViewById(ResourceIds.mobile);
            plan = (TextView) v.findViewById(ResourceIds.plan);
            expiryDate = (TextView) v.findViewById(ResourceIds.exp_date);
            total = (TextView) v.findViewById(ResourceIds.total);
            dueAmount = (TextView) v.findViewById(ResourceIds.due_amt);
        }
    }
}
