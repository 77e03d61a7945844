/*
 * Renders batch report rows in a RecyclerView that pages as the user scrolls. Real entries become
 * five-field report rows, and null entries become an indeterminate spinner row. The constructor
 * attaches a scroll listener that reads and writes the package-private paging fields here and
 * calls loadMoreListener near the end of the list. Date fields are reformatted from yyyy-MM-dd
 * before display.
 */
package app.report.batch;

import report.batch.BatchReportItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class BatchReportAdapter extends RecyclerView.Adapter {


    private List<BatchReportItem> items;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    /**
     * Package-private so the scroll listener can call it; while it is null, reaching the end only
     * sets isLoading.
     */
    BatchLoadMoreListener loadMoreListener;
    boolean isLoading;
    int totalItemCount,lastVisibleItem;
    /**
     * With 1, a page is requested only once the final position is visible; 2 would fire one row
     * earlier.
     */
    int visibleThreshold = 1;


    public BatchReportAdapter(RecyclerView recyclerView,List<BatchReportItem> items) {
        this.items = items;
        // The RecyclerView must already have a LinearLayoutManager or a subclass. The cast fails
        // for any other type, and a null manager makes the listener throw on its first scroll
        // callback.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new BatchReportScrollListener(this, linearLayoutManager));
    }


    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType produces only viewTypeItem or viewTypeLoading, so holder is always
        // replaced before the return.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batch_report, parent, false);
            holder = new BatchReportAdapter.BatchReportViewHolder(view);
        } else if (viewType == viewTypeLoading ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_2, parent, false);
            holder = new BatchReportAdapter.BatchLoadingViewHolder(view);
        }

        return holder;
    }

    /**
     * Turns a yyyy-MM-dd string into a month abbreviation in the default locale, a two-digit day
     * and a four-digit year. An empty string returns empty, an unparseable one prints a stack
     * trace and returns null, and a null argument throws at equals.
     */
    public String formatDate(String date){
        String strDate = "";
        if (!date.equals("")){
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
            // parse reads only a leading date, so trailing text such as a time is ignored rather
            // than rejected.
            try {
                strDate = outputFormat.format(inputFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                strDate = null;
            }
        }
        return strDate;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BatchReportAdapter.BatchReportViewHolder) {
            // Adapter positions match list indexes because the spinner rows are list entries too.
            BatchReportItem item = items.get(position);

            ((BatchReportAdapter.BatchReportViewHolder) holder).contentText0.setText(item.getTitle());
            ((BatchReportAdapter.BatchReportViewHolder) holder).contentText1.setText(item.getContent1());
            ((BatchReportAdapter.BatchReportViewHolder) holder).contentText2.setText(item.getStatus());
            ((BatchReportAdapter.BatchReportViewHolder) holder).contentText3.setText(formatDate(item.getFromDate()));
            ((BatchReportAdapter.BatchReportViewHolder) holder).contentText4.setText(formatDate(item.getToDate()));

        }else if(holder instanceof BatchReportAdapter.BatchLoadingViewHolder){
            BatchReportAdapter.BatchLoadingViewHolder loadingViewHolder = (BatchReportAdapter.BatchLoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }


    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder, which index into
        // it, are never reached.
        return items == null ? 0 : items.size();
    }

    public interface BatchLoadMoreListener {
        void onLoadMore();
    }




    // A null entry in the list stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }




    public class BatchReportViewHolder extends RecyclerView.ViewHolder {

        TextView contentText0;
        TextView contentText1;
        TextView contentText2;
        TextView contentText3;
        TextView contentText4;

        public BatchReportViewHolder(@NonNull View itemView) {
            super(itemView);

            contentText0 = itemView.findViewById(R.id.content_0);
            contentText1 = itemView.findViewById(R.id.content_1);
            contentText2 = itemView.findViewById(R.id.content_2);
            contentText3 = itemView.findViewById(R.id.content_3);
            contentText4 = itemView.findViewById(R.id.content_4);
        }
    }


    private class BatchLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public BatchLoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
