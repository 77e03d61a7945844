/*
 * RecyclerView adapter for the renewal rows, backed directly by the list it is given, where a null
 * entry stands for a loading row at the bottom. Its constructor registers an EndlessScrollListener
 * that writes the scroll fields here and calls loadMoreListener. The loading flag set there is
 * cleared again through finishLoading. Rows show a 1-based serial number, the member fields and
 * dates reformatted from yyyy-MM-dd to MMM dd, yyyy.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RenewedMemberAdapter extends RecyclerView.Adapter {
    /**
     * Set by EndlessScrollListener when it asks for more and cleared by finishLoading; while it is
     * true no further load is requested.
     */
    boolean loading;
    OnLoadMoreListener loadMoreListener;
    int lastVisibleItem, totalItemCount;
    /**
     * How many rows from the end the last visible one may be before loading starts; with 1, a list
     * of 100 rows triggers once position 99 is visible.
     */
    int visibleThreshold = 1;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * The same list object that the activity and response listeners append to, so notify calls are
     * enough to show new rows.
     */
    private List<RenewedMemberInfo> items;

    public RenewedMemberAdapter(RecyclerView recyclerView, List<RenewedMemberInfo> items) {

        this.items = items;

        // The cast assumes the RecyclerView already has a LinearLayoutManager, which
        // RenewedMember.onCreate sets before any request is sent.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new EndlessScrollListener(this, linearLayoutManager));
    }

    public void finishLoading() {
        loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_renewedmem_report_m, parent, false);
            viewHolder = new RenewedMemberHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            viewHolder = new LoadingHolder(view);
        } else {
            viewHolder = null;
        }

        return viewHolder;
    }

    /**
     * Parses with the pattern yyyy-MM-dd and reformats as MMM dd, yyyy in the default locale. Null
     * input returns null, and text that does not parse also yields null after the stack trace is
     * printed.
     */
    public String formatDate(String inDate){
        if (inDate == null) return null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, yyyy");
        String outDate = null;
        try {
            Date date = inFormat.parse(inDate);
            outDate = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RenewedMemberHolder) {
            RenewedMemberInfo info = items.get(position);
            RenewedMemberHolder memberHolder = (RenewedMemberHolder) holder;
            // Position 0 shows serial number 1.
            memberHolder.snoText.setText(position + 1 + "");
            memberHolder.dateText.setText(formatDate(info.getEntryDate()));
            memberHolder.memIdText.setText(info.getMemberId());
            memberHolder.nameText.setText(info.getMemberName());
            memberHolder.planText.setText(info.getPlanName());
            memberHolder.startDateText.setText(formatDate(info.getStartDate()));
            memberHolder.expiryDateText.setText(formatDate(info.getExpiryDate()));
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null placeholders added by LoadMoreHandler select the loading row layout.
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class RenewedMemberHolder extends RecyclerView.ViewHolder {
        TextView snoText, dateText, memIdText, nameText, planText, startDateText, expiryDateText;

        public RenewedMemberHolder(View v) {
            super(v);
            snoText = v.findViewById(ResourceIds.sno);
            dateText = v.findViewById(ResourceIds.date);
            memIdText = v.findViewById(ResourceIds.memId);
            nameText = v.findViewById(ResourceIds.name);
            planText = v.findViewById(ResourceIds.plan);
            startDateText = v.findViewById(ResourceIds.start_date);
            expiryDateText = v.findViewById(ResourceIds.exp_date);
        }
    }

    private class LoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingHolder(View v) {
            super(v);
            progressBar = v.findViewById(ResourceIds.progressBar1);
        }
    }
}
