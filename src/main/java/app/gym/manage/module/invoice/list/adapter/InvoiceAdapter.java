/*
 * Backs the invoice list with two lists: allItems, the full set that search scans, and
 * filteredItems, the rows shown, which the filter replaces with a new list of matches. Rows are
 * inflated from rowLayout and bound from ReceiptData getters; a null entry gets the loading layout
 * instead. Delete taps go to the OnDeleteClickListener, and an OnInvoiceActionListener reaches the
 * same call through its default method. Paging works only through the five-argument constructor:
 * its scroll listener sets the shared loading flag when it asks for more, and the screen must call
 * finishLoading before another request can go out.
 */
package app.gym.manage.module.invoice.list.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.receipt.ui.ReceiptData;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable management list of invoice payments, drawn like the receipt rows: date, invoice
 * number with the payment method, member name and paid amount, dimmed when the member is deleted
 * (status "1"), with a delete icon reported to the screen. Given a RecyclerView it also pages:
 * scrolling to the end asks the OnLoadMoreListener once until finishLoading, and a null entry is
 * the loading row.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public interface OnDeleteClickListener {
        /**
         * status is the row's status as shown by the dimming, followed by the row's id, member
         * name and payment method.
         */
        void onDeleteClick(String status, String id, String name, String paymentMethod);
    }

    /**
     * The multi-gym screen's listener; gets the same values.
     */
    public interface OnInvoiceActionListener extends OnDeleteClickListener {
        void onInvoiceAction(String status, String id, String name, String paymentMethod);

        @Override
        default void onDeleteClick(String status, String id, String name, String paymentMethod) {
            onInvoiceAction(status, id, name, paymentMethod);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    Context context;
    List<? extends ReceiptData> filteredItems;
    List<? extends ReceiptData> allItems;
    OnDeleteClickListener listener;
    OnLoadMoreListener loadMoreListener;
    /**
     * Set by EndScrollListener when it requests a page and cleared only by finishLoading.
     */
    boolean loading;
    /**
     * The row layout, and the permission token the delete icon needs (null: always shown).
     */
    protected int rowLayout = LayoutIds.item_mgt_invoice_m;
    /**
     * Read by each RowHolder as it is built, so a subclass has to set it in its constructor,
     * before any rows exist; rowLayout is read in onCreateViewHolder.
     */
    protected String deletePermission;

    public InvoiceAdapter(Context context, List<? extends ReceiptData> filteredItems, List<? extends ReceiptData> allItems, OnDeleteClickListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.filteredItems = filteredItems;
        this.allItems = allItems;
        this.listener = listener;
        // Without a RecyclerView no scroll listener is added, so the list never asks for more
        // pages.
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new EndScrollListener(this, layoutManager));
        }
    }

    public InvoiceAdapter(Context context, List<? extends ReceiptData> filteredItems, List<? extends ReceiptData> allItems, OnInvoiceActionListener listener) {
        // A null RecyclerView is passed on, so lists built this way don't page.
        this(context, filteredItems, allItems, listener, null);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Call after a requested page has arrived or failed; until then the scroll listener asks for
     * nothing more.
     */
    public void finishLoading() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return filteredItems.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than loading gets a normal row from rowLayout.
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoadingHolder) {
            ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
            return;
        }
        RowHolder holder = (RowHolder) viewHolder;
        ReceiptData item = filteredItems.get(position);
        holder.dateView.setText(item.getDate());
        holder.nameView.setText(item.getName());
        String mode = item.getPaymentMode();
        // A null mode, an empty one or the text "null" in any case shows the invoice number alone;
        // invoice INV-12 with mode Cash reads "INV-12 (Cash)".
        if (mode != null && !mode.isEmpty() && !mode.equalsIgnoreCase("null")) {
            holder.invoiceView.setText(item.getInvoiceNo() + " (" + mode + ")");
        } else {
            holder.invoiceView.setText(item.getInvoiceNo());
        }
        holder.paidView.setText(item.getPaidAmount());
        // Alpha is set on every bind, both ways, so a recycled holder doesn't keep a previous
        // row's dimming.
        holder.layout.setAlpha("1".equals(item.getStatus()) ? 0.3f : 1.0f);
        // A fresh listener per bind captures this position's item.
        holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter(this);
    }

    class RowHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView dateView, invoiceView, nameView, paidView;
        ImageView deleteIcon;

        RowHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(ResourceIds.e_cdate);
            invoiceView = itemView.findViewById(ResourceIds.c_invno);
            nameView = itemView.findViewById(ResourceIds.tv_name);
            paidView = itemView.findViewById(ResourceIds.tv_paidamt);
            deleteIcon = itemView.findViewById(ResourceIds.iv_delete_inv);
            layout = itemView.findViewById(ResourceIds.rl_main);
            SharedPreferences session = itemView.getContext().getSharedPreferences("appSession", Context.MODE_PRIVATE);
            String userPermission = session.getString("userPermission", "");
            // The delete icon's visibility is decided once per holder, at creation, and not
            // changed on rebind; with no listener the icon is hidden whatever the permission.
            boolean allowed = deletePermission == null || userPermission.contains(deletePermission);
            deleteIcon.setVisibility(listener != null && allowed ? View.VISIBLE : View.GONE);
        }
    }

    static class LoadingHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(ResourceIds.progressBar1);
        }
    }

    static class DeleteClickListener implements View.OnClickListener {
        final InvoiceAdapter adapter;
        final ReceiptData item;

        DeleteClickListener(InvoiceAdapter adapter, ReceiptData item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (adapter.listener != null) {
                adapter.listener.onDeleteClick(item.getStatus(), item.getId(), item.getName(), item.getPaymentMode());
            }
        }
    }

    /**
     * Asks for the next page when the last row comes into view, once until finishLoading.
     */
    static class EndScrollListener extends RecyclerView.OnScrollListener {
        final InvoiceAdapter adapter;
        final LinearLayoutManager layoutManager;

        EndScrollListener(InvoiceAdapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The test fires when the last row is visible: with 20 rows and last visible position
            // 19, 20 <= 20. An empty list counts too, since findLastVisibleItemPosition then
            // returns -1 (NO_POSITION) and 0 <= 0.
            int total = layoutManager.getItemCount();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            if (!adapter.loading && total <= lastVisible + 1) {
                if (adapter.loadMoreListener != null) {
                    adapter.loadMoreListener.onLoadMore();
                }
                // The flag is set even when no listener is registered, so requests stop until
                // finishLoading is called.
                adapter.loading = true;
            }
        }
    }

    /**
     * Keeps the rows whose member name or invoice number contains the text, ignoring case; empty
     * text shows every row.
     */
    static class SearchFilter extends Filter {
        final InvoiceAdapter adapter;

        SearchFilter(InvoiceAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The keyword and the fields are lower-cased with the default locale, making the match
            // case-blind; "inv-1" matches both "INV-12" and "INV-13".
            String keyword = constraint.toString().toLowerCase();
            List<ReceiptData> result = new ArrayList<>();
            for (ReceiptData item : adapter.allItems) {
                // Null entries, the loading row, are left out of every result, so a filtered list
                // shows no spinner.
                if (item == null) {
                    continue;
                }
                if (keyword.isEmpty() || contains(item.getName(), keyword) || contains(item.getInvoiceNo(), keyword)) {
                    result.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            return results;
        }

        static boolean contains(String text, String keyword) {
            return text != null && text.toLowerCase().contains(keyword);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The field is pointed at the new result list, so from the first search on the adapter
            // shows its own list rather than the one passed to the constructor.
            adapter.filteredItems = (List<ReceiptData>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
