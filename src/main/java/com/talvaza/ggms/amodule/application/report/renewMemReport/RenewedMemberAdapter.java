/*
 * RecyclerView adapter for the renewal report over the activity's shared members list, where a
 * null entry marks the loading row. It holds the paging state (loading flag, threshold and scroll
 * counts), which LoadMoreScrollListener reads and writes and setLoaded resets after a page
 * arrives.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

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
import java.util.List;

public class RenewedMemberAdapter extends RecyclerView.Adapter {

    private final int viewTypeItem = 0, viewTypeLoading = 1;
    /**
     * LoadMoreScrollListener writes these on each scroll; visibleThreshold 1 means loading starts
     * only when the last row is visible.
     */
    int visibleThreshold = 1, totalItemCount, lastVisibleItem;
    /**
     * The scroll listener sets this when the end is reached; only setLoaded clears it, and
     * NextPageResponseListener is what calls setLoaded.
     */
    boolean loading;
    OnLoadMoreListener loadMoreListener;
    private List<RenewalEntry> items;

    public RenewedMemberAdapter(RecyclerView recyclerView, List<RenewalEntry> members) {

        items = members;

        // The RecyclerView must already have a LinearLayoutManager or this cast fails; each new
        // adapter adds another scroll listener to the view.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this,linearLayoutManager));
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renewedmem_report, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_2, parent, false);
            return new ProgressViewHolder(view);
        }
        // This line is not reached, because getItemViewType only returns the two types above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MemberViewHolder) {
            RenewalEntry iMember = items.get(position);
            MemberViewHolder vh = (MemberViewHolder) holder;
            // Serial numbers come from the position plus one, so the first row shows 1 and the
            // 101st row shows 101.
            vh.serialNo.setText("" + (position + 1));
            vh.date.setText(formatDate(iMember.getEntryDate()));
            vh.memberId.setText(iMember.getMemberId());
            vh.name.setText(iMember.getMemberName());
            vh.plan.setText(iMember.getPlanName());
            vh.startDate.setText(formatDate(iMember.getStartDate()));
            vh.expiryDate.setText(formatDate(iMember.getExpiryDate()));
        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder pvh = (ProgressViewHolder) holder;
            pvh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // null entries stand for the loading row
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        loadMoreListener = onLoadMoreListener;
    }
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
    /**
     * Parses yyyy-MM-dd text and rewrites it as MMM dd, yyyy, with the month abbreviation taken
     * from the default locale. Null input returns null, and text that cannot be parsed is logged
     * and returns null.
     */
    public String formatDate(String uiDate) {
        if (uiDate == null) return null;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        String parsedDate = null;
        String formattedDate = null;
        try {
            parsedDate = uiDate;

            // parse(String) may stop before the end of the text, so a value with a trailing time
            // part is still formatted by its date.
            formattedDate = formatter.format(parser.parse(parsedDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The progress holder reads progressBar1 from item_loading_2, while the member holder
            // reads its ids from item_renewedmem_report.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

        TextView serialNo;
        TextView date;
        TextView memberId;
        TextView name;
        TextView plan;
        TextView startDate;
        TextView expiryDate;

        public MemberViewHolder(View view) {
            super(view);
            serialNo = (TextView) view.findViewById(R.id.sno);
            date = (TextView) view.findViewById(R.id.date);
            memberId = (TextView) view.findViewById(R.id.memId);
            name = (TextView) view.findViewById(R.id.name);
            plan = (TextView) view.findViewById(R.id.plan);
            startDate = (TextView) view.findViewById(R.id.start_date);
            expiryDate = (TextView) view.findViewById(R.id.exp_date);
        }
    }
}
