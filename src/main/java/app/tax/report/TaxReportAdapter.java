/*
 * Shows paged tax report rows in a RecyclerView. Each non-null TaxReportItem becomes a row with
 * date, amount, description and total, plus a horizontal nested list of its children's names, and
 * each null entry becomes a spinner row. The constructor attaches a LoadMoreScrollListener that
 * shares the loading flag and counters with this adapter. After the listener set through
 * setLoadMoreListener is fired, loading stays true until resetLoading is called, so no second
 * request fires before then. The context given to the constructor builds each nested list's layout
 * manager.
 */
package app.tax.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tax Report Adapter
 */
public class TaxReportAdapter extends RecyclerView.Adapter {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * LoadMoreScrollListener sets this after each request, and only resetLoading clears it.
     */
    boolean loading;
    OnLoadMoreListener loadMoreListener;

    /**
     * The scroll listener writes the first two on every scroll; with visibleThreshold 1, a request
     * fires once the last row is visible.
     */
    int totalItemCount, lastVisibleItem, visibleThreshold = 1;

    private List<TaxReportItem> taxReports;
    /**
     * The constructor sets this before any view holder exists, and TaxReportViewHolder builds its
     * layout manager from it.
     */
    private Context context;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class TaxReportViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, amountText, descriptionText, totalText;
        RecyclerView childrenList;

        public TaxReportViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.content_0);
            amountText = itemView.findViewById(R.id.content_1);
            descriptionText = itemView.findViewById(R.id.content_2);
            totalText = itemView.findViewById(R.id.content_3);
            // Each report row owns its own nested list, and that list's adapter is replaced on
            // every bind.
            childrenList = itemView.findViewById(R.id.rv_tax_value);
            // Uses the adapter's context field rather than the item view's context.
            childrenList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    private class TaxLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public TaxLoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    public TaxReportAdapter(Context context, RecyclerView recyclerView, List<TaxReportItem> taxReports) {
        this.context = context;
        this.taxReports = taxReports;
        // The recycler view must use a LinearLayoutManager or a subclass of it, or this cast
        // throws ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
    }

    /**
     * Clears the flag so that the next scroll near the end can fire onLoadMore again.
     */
    public void resetLoading(){
        loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tax_report, parent, false);
            return new TaxReportViewHolder(view);
        } else if(viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_1, parent, false);
            return new TaxLoadingViewHolder(view);
        }
        return null;
    }

    public String formatDate(String date) {
        String formatted = "";
        // Converts the same way as EventAdapter.formatDate: "" stays "", yyyy-MM-dd becomes the
        // abbreviated month, two-digit day and year in the default locale, and a parse failure is
        // logged and returns null.
        if (!date.equals("")) {
            SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd, yyyy");
            Date d = null;
            try {
                d = oldFormat.parse(date);
                formatted = newFormat.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
                formatted = null;
            }
        }
        return formatted;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen by holder class, not by view type.
        if (viewHolder instanceof TaxReportViewHolder) {
            TaxReportItem taxReport2 = taxReports.get(position);
            TaxReportViewHolder taxReportViewHolder = (TaxReportViewHolder) viewHolder;
            taxReportViewHolder.dateText.setText(formatDate(taxReport2.getDate()));
            taxReportViewHolder.amountText.setText(taxReport2.getAmount());
            taxReportViewHolder.descriptionText.setText(taxReport2.getDescription());
            taxReportViewHolder.totalText.setText(taxReport2.getTotal());
            // Children are copied into new name-only items, so the nested list sees only names; a
            // report whose child list is empty gets an empty nested list.
            List<TaxReportItem> taxNames = new ArrayList<>();
            for (TaxReportItem taxReport : taxReport2.getChildren()) {
                TaxReportItem report = new TaxReportItem(taxReport.getName());
                taxNames.add(report);
            }
            // Because each bind creates a new nested adapter, a recycled row shows only the
            // current report's names.
            TaxNameAdapter adapter2 = new TaxNameAdapter(context, taxNames);
            taxReportViewHolder.childrenList.setAdapter(adapter2);

        }
        else if (viewHolder instanceof TaxLoadingViewHolder){
            TaxLoadingViewHolder loadingViewHolder = (TaxLoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    @Override
    public int getItemCount() {
        return taxReports == null ? 0 : taxReports.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry at a position is the placeholder that becomes the loading row.
        return taxReports.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
}
