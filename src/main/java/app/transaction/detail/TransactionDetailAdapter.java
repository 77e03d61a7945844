/*
 * Shows transaction detail lines in a paged RecyclerView, where each non-null item becomes a
 * six-column row and a null entry becomes a spinner row. The constructor registers a
 * DetailScrollListener that sets loading and calls the listener given to setOnLoadMoreListener
 * once the end is near. The caller adds the next page to the shared list and calls resetLoading so
 * that scrolling can request another page.
 */
package app.transaction.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class TransactionDetailAdapter extends
        RecyclerView.Adapter {

    /**
     * Fired by DetailScrollListener near the end of the list; the implementation is expected to
     * fetch and append the next page.
     */
    public interface TransactionDetailOnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Held by reference from the constructor; null elements are rendered as the loading spinner.
     */
    private List<TransactionDetailItem> items;

    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private Context context;

    /**
     * Package-visible so DetailScrollListener can invoke it; set through setOnLoadMoreListener.
     */
    TransactionDetailOnLoadMoreListener loadMoreListener;

    /**
     * While true, the scroll listener makes no further onLoadMore calls; it is raised there and
     * cleared by resetLoading.
     */
    boolean loading;
    /**
     * The number of rows from the end at which paging starts; 1 means the last row itself must
     * become visible.
     */
    int visibleThreshold = 1;
    int lastVisibleItem;
    int totalItemCount;

    public class TransactionDetailViewHolder extends RecyclerView.ViewHolder {

        TextView dateText, typeText, invoiceNoText, amountText, taxText, totalText;

        public TransactionDetailViewHolder(View itemView) {
            super(itemView);

            this.dateText = (TextView) itemView.findViewById(R.id.tv_date);
            this.typeText = (TextView) itemView.findViewById(R.id.tv_type);
            this.invoiceNoText = (TextView) itemView.findViewById(R.id.tv_invno);
            this.amountText = (TextView) itemView.findViewById(R.id.tv_inv_amt);
            this.taxText = (TextView) itemView.findViewById(R.id.tv_tax);
            this.totalText = (TextView) itemView.findViewById(R.id.tv_total);

        }
    }

    private class DetailProgressViewHolder extends
            RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public DetailProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);

        }
    }


    /**
     * The recycler's layout manager must already be a LinearLayoutManager, because the cast here
     * fails otherwise and the scroll listener depends on it.
     */
    public TransactionDetailAdapter(Context context, RecyclerView recyclerView,
                                    List<TransactionDetailItem> items) {
        this.context = context;
        this.items = items;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView
                .addOnScrollListener(new DetailScrollListener(this, linearLayoutManager));
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Only codes 0 and 1 come from getItemViewType, so the final null return is not reached in
        // normal binding.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transaction_detail, parent, false);
            return new TransactionDetailViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading_2, parent, false);
            return new DetailProgressViewHolder(view);
        }
        return null;
    }

    public void setOnLoadMoreListener(TransactionDetailOnLoadMoreListener mOnLoadMoreItemsListener) {
        this.loadMoreListener = mOnLoadMoreItemsListener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Every field is passed as stored text, so amounts, tax and totals appear exactly as they were
     * set on the item.
     */
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionDetailViewHolder) {
            TransactionDetailItem singleItem = items.get(position);
            TransactionDetailViewHolder itemViewHolder = (TransactionDetailViewHolder) holder;

            itemViewHolder.dateText.setText(singleItem.getDate());
            itemViewHolder.typeText.setText(singleItem.getType());
            itemViewHolder.invoiceNoText.setText(singleItem.getInvoiceNo());
            itemViewHolder.amountText.setText(singleItem.getAmount());
            itemViewHolder.taxText.setText(singleItem.getTax());
            itemViewHolder.totalText.setText(singleItem.getTotal());
        } else if (holder instanceof DetailProgressViewHolder) {
            DetailProgressViewHolder loadingViewHolder = (DetailProgressViewHolder) holder;

            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Clears the flag that blocks onLoadMore, so the next end-of-list scroll can request another
     * page; call it after onLoadMore has returned.
     */
    public void resetLoading() {
        loading = false;

    }

}
