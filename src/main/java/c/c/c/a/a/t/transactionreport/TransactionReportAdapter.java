/*
 * Shows a paged list of TransactionReport2 rows, with a null entry standing for the spinner row,
 * and opens a detail screen when a row is tapped. The constructor attaches a
 * TransactionReportScrollListener. That listener fills the counters here, calls the listener from
 * setLoadMoreListener near the end, and sets loadRequested; resetLoadState clears the flag so the
 * next page can be requested. Each bind gives the row layout a fresh
 * TransactionReportClickListener, which starts the activity using this adapter's context.
 */
package c.c.c.a.a.t.transactionreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class TransactionReportAdapter extends
        RecyclerView.Adapter
{
    private final int viewTypeItem    = 0;
    private final int viewTypeLoading = 1;

    int totalItemCount, lastVisibleItem;
    boolean            loadRequested;
    OnLoadMoreListener listener;
    /**
     * With 1 and 20 rows, a request fires only when row 19, the last one, is visible (20 <= 19 +
     * 1).
     */
    int                prefetchThreshold = 1;
    /**
     * TransactionReportClickListener starts activities directly with this context and adds no
     * FLAG_ACTIVITY_NEW_TASK, so it needs to be an Activity context.
     */
    Context                   context;
    private List<TransactionReport2> items;

    public TransactionReportAdapter(Context context, RecyclerView recyclerView, List<TransactionReport2> items)
    {
        this.context = context;
        this.items = items;
        // The RecyclerView must already have a LinearLayoutManager set, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new TransactionReportScrollListener(this, linearLayoutManager));
    }

    /**
     * Clears the flag the scroll listener sets after calling onLoadMore; until this runs, no
     * further requests are sent.
     */
    public void resetLoadState()
    {
        loadRequested = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // getItemViewType only yields 0 or 1, so one of these branches matches every call.
        if (viewType == viewTypeItem)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_transaction_report_m, parent, false);
            return new TransactionReportHolder(view);
        }
        else if (viewType == viewTypeLoading)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    /**
     * Replacing the listener does not clear loadRequested.
     */
    public void setLoadMoreListener(OnLoadMoreListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so RecyclerView never asks for view types or binds on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        if (holder instanceof TransactionReportHolder)
        {
            final TransactionReport2 invoice = items.get(position);
            TransactionReportHolder userViewHolder = (TransactionReportHolder) holder;
            // The view held as dateText (content_0) shows the name, and the date appears later,
            // appended to the member code.
            userViewHolder.dateText.setText(invoice.getName());
            userViewHolder.typeText.setText(invoice.getType());
            userViewHolder.invoiceNoText.setText(invoice.getInvoiceNo());
            userViewHolder.invoiceAmountText.setText(invoice.getInvoiceAmount());
            // Member code and date are joined with no separator, and a null part prints as the
            // text null.
            userViewHolder.memberIdText.setText(invoice.getMemberCode() + invoice.getDate());
            // A new click listener is set on every bind, so a recycled row opens the item it now
            // shows rather than the one it held before.
            userViewHolder.rowLayout.setOnClickListener(new TransactionReportClickListener(this, invoice));
        }
        else if (holder instanceof LoadingHolder)
        {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // The loading row shows only the indeterminate animation.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry stands for the loading row
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    /**
     * The scroll listener calls this at most once per loadRequested cycle.
     */
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    public class TransactionReportHolder extends
            RecyclerView.ViewHolder
    {
        TextView dateText;
        TextView typeText;
        TextView invoiceNoText;
        TextView invoiceAmountText;
        TextView memberIdText;
        LinearLayout rowLayout;

        public TransactionReportHolder(View v)
        {
            super(v);
            // Each lookup runs once per inflated row, and the views are reused as holders are
            // recycled.
            dateText = v.findViewById(ResourceIds.content_0);
            typeText = (TextView) v.findViewById(ResourceIds.content_1);
            invoiceNoText = (TextView) v.findViewById(ResourceIds.content_2);
            invoiceAmountText = (TextView) v.findViewById(ResourceIds.content_3);
            rowLayout = (LinearLayout) v.findViewById(ResourceIds.ll_main);
            memberIdText = (TextView) v.findViewById(ResourceIds.memid);
        }
    }

    private class LoadingHolder extends
            RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;

        public LoadingHolder(View view)
        {
            super(view);
            progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar1);
        }
    }
}
