/*
 * Pages member report rows into a RecyclerView: non-null items bind to eight text views, and null
 * entries render a spinner row. A scroll listener attached in the constructor shares the isLoading
 * and position fields with this adapter. It calls the registered load-more listener near the end
 * and leaves isLoading set until resetLoading. Expiry dates are reformatted unless they hold the
 * NA marker.
 */
package app.report.member;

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

public class MemberReportAdapter extends RecyclerView.Adapter {

    private List<MemberReportItem> items;

    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    MemberLoadMoreListener loadMoreListener;
    boolean isLoading;
    int totalItemCount,lastVisibleItem;
    int visibleThreshold = 1;

    public MemberReportAdapter(RecyclerView recyclerView, List<MemberReportItem> items) {
        this.items = items;
        // The RecyclerView needs a LinearLayoutManager or a subclass before this runs; the scroll
        // listener holds this exact instance.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new MemberScrollListener(this, linearLayoutManager));
    }

    /**
     * Clear this only after the new page is in the list and the adapter has been notified.
     * Otherwise a scroll while the old last row is still visible requests again.
     */
    public void resetLoading() {
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Always reassigned: getItemViewType produces only the two types tested here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mem_report, parent, false);
            holder = new MemberReportViewHolder(view);
        } else if (viewType == viewTypeLoading ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_2, parent, false);
            holder = new MemberLoadingViewHolder(view);
        }

        return holder;
    }

    /**
     * Converts yyyy-MM-dd into a month abbreviation in the default locale, a two-digit day and a
     * four-digit year. Any string whose start does not parse, including an empty one, prints a
     * stack trace and yields null.
     */
    public String formatDate(String date){
        String strDate;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        try {
            strDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            strDate = null;
        }
        return strDate;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberReportViewHolder) {
            // The serial column shows position plus one, not the item's own serialNo. position + 1
            // is added before the empty string is appended, so position 9 shows 10, not 91.
            MemberReportItem item = items.get(position);

            ((MemberReportAdapter.MemberReportViewHolder) holder).serialNumber.setText(position + 1 + "");
            ((MemberReportAdapter.MemberReportViewHolder) holder).memberId.setText(item.getMemberId());
            ((MemberReportAdapter.MemberReportViewHolder) holder).name.setText(item.getName());
            ((MemberReportAdapter.MemberReportViewHolder) holder).mobile.setText(item.getMobile());
            // NA is a marker passed through unformatted; any other value goes through formatDate,
            // and a null expiry throws here.
            if (!item.getExpDate().equals("NA")){
                ((MemberReportAdapter.MemberReportViewHolder) holder).expDate.setText(formatDate(item.getExpDate()));
            }else {
                ((MemberReportAdapter.MemberReportViewHolder) holder).expDate.setText("NA");
            }
            ((MemberReportAdapter.MemberReportViewHolder) holder).total.setText(item.getTotal());
            ((MemberReportAdapter.MemberReportViewHolder) holder).dueAmount.setText(item.getDueAmount());
            ((MemberReportAdapter.MemberReportViewHolder) holder).plan.setText(item.getPlan());
        }else if(holder instanceof MemberReportAdapter.MemberLoadingViewHolder){
            MemberReportAdapter.MemberLoadingViewHolder loadingViewHolder = (MemberReportAdapter.MemberLoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    /**
     * Stored in the package-private field the scroll listener reads; replacing it affects the next
     * request only.
     */
    public void setOnLoadMoreListener(MemberLoadMoreListener mOnLoadMoreListener) {
        this.loadMoreListener = mOnLoadMoreListener;
    }


    @Override
    public int getItemCount() {
        // Empty when items is null, so getItemViewType and onBindViewHolder never index a null
        // list.
        return items == null ? 0 : items.size();
    }

    // A null entry in the list stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    /**
     * Invoked from the scroll listener at most once until resetLoading, on the UI thread that
     * delivers scroll events.
     */
    public interface MemberLoadMoreListener {
        void onLoadMore();
    }

    public class MemberReportViewHolder extends RecyclerView.ViewHolder {

        TextView serialNumber;
        TextView memberId;
        TextView name;
        TextView mobile;
        TextView plan;
        TextView expDate;
        TextView total;
        TextView dueAmount;

        public MemberReportViewHolder(@NonNull View itemView) {
            super(itemView);

            serialNumber = itemView.findViewById(R.id.s_no);
            memberId = itemView.findViewById(R.id.s_id);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            plan = itemView.findViewById(R.id.plan);
            expDate = itemView.findViewById(R.id.exp_date);
            total = itemView.findViewById(R.id.total);
            dueAmount = itemView.findViewById(R.id.due_amt);
        }
    }


    private class MemberLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public MemberLoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
