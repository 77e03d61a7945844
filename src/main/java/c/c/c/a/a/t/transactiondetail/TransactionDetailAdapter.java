/*
 * Shows a paged list of TransactionDetail rows in a RecyclerView, using a null list entry as the
 * spinner row. The constructor attaches a TransactionDetailScrollListener. That listener updates
 * the counters here, calls the listener registered through setLoadMoreListener as scrolling nears
 * the end, and then sets loadRequested. resetLoadState clears that flag so the next approach to
 * the end can fire again; until it is called, no further onLoadMore call happens.
 */
package c.c.c.a.a.t.transactiondetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class TransactionDetailAdapter extends
        RecyclerView.Adapter
{
    private final int viewTypeItem    = 0;
    private final int viewTypeLoading = 1;

    /**
     * TransactionDetailScrollListener reads and writes these directly from the same package.
     */
    int totalItemCount, lastVisibleItem;
    boolean            loadRequested;
    LoadMoreListener listener;
    /**
     * With 3 and 20 rows, a request fires when row 17 is visible (20 <= 17 + 3) but not at row 16
     * (20 <= 19 fails).
     */
    int              prefetchThreshold = 1;
    private Context                  context;
    /**
     * The list is held by reference, and a null entry becomes the loading row.
     */
    private List<TransactionDetail> items;

    public TransactionDetailAdapter(Context context, RecyclerView recyclerView, List<TransactionDetail> items)
    {
        this.context = context;
        this.items = items;
        // The RecyclerView must already have a LinearLayoutManager set, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new TransactionDetailScrollListener(this, linearLayoutManager));
    }

    /**
     * Clears the flag the scroll listener sets after it calls onLoadMore; without this, scrolling
     * to the end again sends nothing.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_transaction_detail_m, parent, false);
            return new TransactionDetailHolder(view);
        }
        else if (viewType == viewTypeLoading)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    /**
     * Replacing the listener does not clear loadRequested, so a pending request blocks the new
     * listener as well.
     */
    public void setLoadMoreListener(LoadMoreListener listener)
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

        if (holder instanceof TransactionDetailHolder)
        {
            final TransactionDetail invoice = items.get(position);
            TransactionDetailHolder userViewHolder = (TransactionDetailHolder) holder;
            // Values are shown as stored, with no formatting, and a null field reaches setText as
            // is.
            userViewHolder.dateText.setText(invoice.getDate());
            userViewHolder.typeText.setText(invoice.getType());
            userViewHolder.invoiceNoText.setText(invoice.getInvoiceNo());
            userViewHolder.invoiceAmountText.setText(invoice.getInvoiceAmount());
            userViewHolder.taxText.setText(invoice.getTax());
            userViewHolder.totalText.setText(invoice.getTotal());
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
    public interface LoadMoreListener
    {
        void onLoadMore();
    }

    public class TransactionDetailHolder extends
            RecyclerView.ViewHolder
    {
        TextView dateText;
        TextView typeText;
        TextView invoiceNoText;
        TextView invoiceAmountText;
        TextView taxText;
        TextView totalText;

        public TransactionDetailHolder(View v)
        {
            super(v);
            // The first lookup uses the generic findViewById return type and needs no cast; the
            // casts on the others give the same result.
            dateText = v.findViewById(ResourceIds.tv_date);
            typeText = (TextView) v.findViewById(ResourceIds.tv_type);
            invoiceNoText = (TextView) v.findViewById(ResourceIds.tv_invno);
            invoiceAmountText = (TextView) v.findViewById(ResourceIds.tv_inv_amt);
            taxText = (TextView) v.findViewById(ResourceIds.tv_tax);
            totalText = (TextView) v.findViewById(ResourceIds.tv_total);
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
