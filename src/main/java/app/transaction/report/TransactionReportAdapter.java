/*
 * Lists transaction report entries in a paged RecyclerView and opens a detail screen when a row is
 * tapped. Non-null items become rows of four texts plus a member id, and a null entry becomes a
 * spinner row. A TransactionReportScrollListener registered in the constructor sets loading and
 * calls the listener from setOnLoadMoreListener as the end of the list comes near. Each bound row
 * gets a TransactionReportClickListener, which uses this adapter's context to start the detail
 * activity.
 */
package app.transaction.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class TransactionReportAdapter extends
        RecyclerView.Adapter {

    /**
     * Invoked by the scroll listener when the last visible row nears the end; the implementation
     * supplies the next page.
     */
    public interface TransactionReportOnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Shared with the caller rather than copied; a null element stands for the spinner row.
     */
    private List<TransactionReportItem> items;

    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Package-visible because TransactionReportClickListener reads it to start the detail
     * activity.
     */
    Context context;

    /**
     * Called from TransactionReportScrollListener; when it is null, reaching the end only raises
     * loading.
     */
    TransactionReportOnLoadMoreListener loadMoreListener;

    /**
     * Set by the scroll listener after onLoadMore and cleared by resetLoading; while true, no new
     * page is requested.
     */
    boolean loading;
    /**
     * With 30 rows and a threshold of 1, loading starts when row 29 is the last visible one,
     * because 30 <= 29 + 1.
     */
    int visibleThreshold = 1;
    int lastVisibleItem;
    int totalItemCount;

    public class TransactionReportViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, secondText,thirdText,fourthText,memberIdText;
        /**
         * The row's tap target, which receives a fresh click listener on each bind.
         */
        LinearLayout mainLayout;

        public TransactionReportViewHolder(View itemView) {
            super(itemView);

            this.nameText = (TextView) itemView.findViewById(R.id.content_0);
            this.secondText = (TextView) itemView.findViewById(R.id.content_1);
            this.thirdText = (TextView) itemView.findViewById(R.id.content_2);
            this.fourthText = (TextView) itemView.findViewById(R.id.content_3);
            this.mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
            this.memberIdText = (TextView) itemView.findViewById(R.id.memid);


        }
    }

    private class TransactionReportProgressViewHolder extends
            RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public TransactionReportProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);

        }
    }


    /**
     * The recycler must already use a LinearLayoutManager, because it is cast and then queried on
     * every scroll event.
     */
    public TransactionReportAdapter(Context context,RecyclerView recyclerView,
                                    List<TransactionReportItem> items) {
        this.context = context;
        this.items = items;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView
                .addOnScrollListener(new TransactionReportScrollListener(this, linearLayoutManager));
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Any view type other than the two codes from getItemViewType falls through to the null
        // return.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transaction_report, parent, false);
            return new TransactionReportViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading_2, parent, false);
            return new TransactionReportProgressViewHolder(view);
        }
        return null;
    }

    public void setOnLoadMoreListener(TransactionReportOnLoadMoreListener mOnLoadMoreItemsListener) {
        this.loadMoreListener = mOnLoadMoreItemsListener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionReportViewHolder) {
            TransactionReportItem singleItem = items.get(position);
            TransactionReportViewHolder itemViewHolder = (TransactionReportViewHolder) holder;

            itemViewHolder.nameText.setText(singleItem.getName());
            itemViewHolder.secondText.setText(singleItem.getSecondText());
            itemViewHolder.thirdText.setText(singleItem.getThirdText());
            itemViewHolder.fourthText.setText(singleItem.getFourthText());

            // A new listener is created on each bind and captures this position's item, so a
            // recycled holder opens the entry it currently shows.
            itemViewHolder.mainLayout.setOnClickListener(new TransactionReportClickListener(this, singleItem));
            itemViewHolder.memberIdText.setText(singleItem.getMemberId());
        } else if (holder instanceof TransactionReportProgressViewHolder) {
            TransactionReportProgressViewHolder loadingViewHolder = (TransactionReportProgressViewHolder) holder;

            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Lets the next end-of-list scroll call onLoadMore again; it must run after onLoadMore
     * returns, because the flag is set after that call.
     */
    public void resetLoading() {
        loading = false;

    }

}
