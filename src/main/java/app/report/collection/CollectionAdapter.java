/*
 * Lists collection records in a paging RecyclerView: non-null entries bind to date, invoice, name
 * and paid-amount views, and null entries show a spinner row. The constructor attaches a scroll
 * listener that calls the registered load-more listener near the end and sets isLoading;
 * resetLoading clears it so the next page can be requested. If the end is reached before
 * setOnLoadMoreListener runs, isLoading is still set and no request goes out until resetLoading.
 */
package app.report.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CollectionItem> items;



    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    CollectionLoadMoreListener loadMoreListener;

    /**
     * Package-private paging state written by the scroll listener; visibleThreshold 1 means the
     * request fires only when the final position is visible.
     */
    boolean isLoading;
    int totalItemCount,lastVisibleItem;
    int visibleThreshold = 1;
    private CollectionCallback callback;
    
    public CollectionAdapter(Context context, List<CollectionItem> items, CollectionCallback callback, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.callback = callback;

        // Requires a LinearLayoutManager or a subclass already set on the RecyclerView. The
        // listener keeps this reference, so replacing the manager later leaves it reading the old
        // one.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, linearLayoutManager));
    }

    /**
     * Call after the requested page has been added and the adapter notified. Clearing it while the
     * same last row is still visible lets the next scroll event request again.
     */
    public void resetLoading() {
        isLoading = false;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
            holder = new CollectionViewHolder(view);
        } else if (viewType == viewTypeLoading ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            holder = new CollectionLoadingViewHolder(view);
        }

        return holder;
    }


    public void setOnLoadMoreListener(CollectionLoadMoreListener mOnLoadMoreListener) {
        this.loadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the methods that index into items are never called for
        // it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollectionViewHolder) {
            // Positions map straight to list indexes because the spinner row is itself a list
            // entry.
            CollectionItem item = items.get(position);

            ((CollectionViewHolder) holder).dateText.setText(item.getDate());
            ((CollectionViewHolder) holder).invoiceNumberText.setText(item.getInvoiceNumber());
            ((CollectionViewHolder) holder).nameText.setText(item.getName());
            // getPaidNote must not be null; an empty note shows the amount alone.
            if (item.getPaidNote().equals("")){
                String temp = item.getPaidAmount();
                ((CollectionViewHolder) holder).paidAmountText.setText(temp);
            }else {
                // For amount 500 and note cash the text is 500 ( cash ), with spaces inside the
                // parentheses.
                String temp = item.getPaidAmount() + " ( " + item.getPaidNote() + " )";
                ((CollectionViewHolder) holder).paidAmountText.setText(temp);
            }
        }else if(holder instanceof CollectionLoadingViewHolder){
            CollectionLoadingViewHolder loadingViewHolder = (CollectionLoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }




    // A null entry in the list stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public interface CollectionCallback {
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public TextView invoiceNumberText;
        public TextView nameText;
        public TextView paidAmountText;
        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();
            dateText = itemView.findViewById(R.id.e_cdate);
            invoiceNumberText = itemView.findViewById(R.id.c_invno);
            nameText = itemView.findViewById(R.id.tv_name);
            paidAmountText = itemView.findViewById(R.id.tv_paidamt);
        }
    }

    private class CollectionLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public CollectionLoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    public interface CollectionLoadMoreListener {
        void onLoadMore();
    }


}
