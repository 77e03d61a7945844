/*
 * Lists CollectionItem records in a RecyclerView with a loading row for paging. The constructor
 * attaches this package's PagingScrollListener. It writes scroll positions into the
 * package-private fields, calls the listener given to setOnLoadMoreListener once the end is near,
 * and sets loading, so resetLoading must run after each page or no further request is made. Null
 * list entries become loading rows. Real rows show the paid amount with its payment mode, plus a
 * details line built from string resources for cheque, card and online modes.
 */
package report.collection;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.util.List;

/**
 * <h2>CollectionAdapter</h2>
 *
 * Adapter class for showing list of Collections
 **/

public class CollectionAdapter extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    private CollectionListener collectionListener;
    private List<CollectionItem> items;
    int totalItemCount;
    int lastVisibleItem;
    /**
     * With 1, 15 rows and last visible position 14 meet 15 <= 14 + 1, so the next page is
     * requested.
     */
    int visibleThreshold = 1;
    boolean loading;
    LoadMoreListener loadMoreListener;
    /**
     * Set by the constructor and replaced by each CollectionViewHolder with its own view's
     * context; read for the string resources in the details line.
     */
    private Context context;

    public CollectionAdapter(Context context, List<CollectionItem> tcList,
                             CollectionListener collectionListener, RecyclerView recyclerView) {
        this.context = context;
        this.items = tcList;
        this.collectionListener = collectionListener;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager));
    }

    /**
     * Clears the flag the scroll listener sets after each request; call it once a page has been
     * added so the next scroll near the end requests again.
     */
    public void resetLoading() {
        this.loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_collection_m, parent, false);
            return new CollectionViewHolder(view);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Parses HTML markup into styled text; API 24 and up pass the compact mode flag, older
     * versions use the single-argument call.
     */
    private Spanned toSpanned(String val) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(val, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(val);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollectionViewHolder) {
            CollectionItem item = items.get(position);
            CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
            viewHolder.date.setText(item.getDate());
            viewHolder.invoiceNo.setText(item.getInvoiceNo());
            viewHolder.name.setText(item.getName());

            // An empty payment mode shows the bare amount; otherwise the mode is added in
            // parentheses, so amount 500 with mode Cash shows "500 ( Cash )". A null mode throws
            // here.
            if (item.getPaymentMode().equals("")) {
                viewHolder.paidAmount.setText(item.getPaidAmount());
            } else {
                viewHolder.paidAmount.setText(item.getPaidAmount() + " ( " + item.getPaymentMode() + " )");
            }

            // Matching ignores case; only these three modes show the details line, and every other
            // mode hides it, which also resets a recycled holder that was showing details.
            if (item.getPaymentMode().equalsIgnoreCase("cheque") || item.getPaymentMode().equalsIgnoreCase("card payment") || item.getPaymentMode().equalsIgnoreCase("online payment")) {
                viewHolder.payDetails.setVisibility(View.VISIBLE);
                if (item.getPaymentMode().equalsIgnoreCase("cheque")) {
                    String chequeDetails = context.getString(StringIds.chequeno) + item.getChequeNo() + context.getString(StringIds.chequeBank) + item.getChequeBank()
                            + context.getString(StringIds.chequeDate) + item.getChequeDate();
                    // Joining the Spanned to a String keeps only its text, so tags in the
                    // resources are removed rather than shown as styling.
                    viewHolder.payDetails.setText("Details: \n" + toSpanned(chequeDetails));
                }
                if (item.getPaymentMode().equalsIgnoreCase("card payment")) {
                    String cardDetails = context.getString(StringIds.cardNo) + item.getCardNo() + context.getString(StringIds.transDetails) + item.getCardTransDetails();
                    viewHolder.payDetails.setText("Details: \n" + toSpanned(cardDetails));
                }
                if (item.getPaymentMode().equalsIgnoreCase("online payment")) {
                    String onlineDetails = context.getString(StringIds.onlinePayMethod) + item.getOnlinePayMethod() + context.getString(StringIds.transDetails) + item.getOnlineTransDetails();
                    // This branch takes its heading from the coll_details resource, while the
                    // cheque and card branches use a literal heading.
                    viewHolder.payDetails.setText(context.getString(StringIds.coll_details) + "\n" + toSpanned(onlineDetails));
                }

            } else {
                viewHolder.payDetails.setVisibility(View.GONE);
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Only one listener is held and a later call replaces it; the scroll listener reads it each
     * time the end of the list is reached.
     */
    public void setOnLoadMoreListener(LoadMoreListener mOnLoadMoreListener) {
        this.loadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView date, invoiceNo, name, paidAmount, payDetails;

        public CollectionViewHolder(View view) {
            super(view);
            context = view.getContext();
            date = (TextView) view.findViewById(ResourceIds.e_cdate);
            invoiceNo = (TextView) view.findViewById(ResourceIds.c_invno);
            name = (TextView) view.findViewById(ResourceIds.tv_name);
            paidAmount = (TextView) view.findViewById(ResourceIds.tv_paidamt);
            payDetails = (TextView) view.findViewById(ResourceIds.payDetails);
            // Starts hidden; onBindViewHolder shows it only for the three payment modes that have
            // details.
            payDetails.setVisibility(View.GONE);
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

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface CollectionListener {
    }
}
