/*
 * Shows either sales rows or inquiry rows in one RecyclerView, chosen by the type string. "sales"
 * in any case reads the sales list; every other type reads the inquiry list for counts and view
 * types, though only "inq" binds inquiry data. A null entry in the active list becomes a progress
 * row. The constructor attaches an EndlessScrollListener that shares loading, the position fields,
 * visibleThreshold and loadMoreListener; loading stays true after a request until a caller sets it
 * back to false.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Lists sales entries or inquiries, depending on the given type ("sales" or "inq").
 */
public class SalesTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder: 0 is a data row, 1 the
     * progress row.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * True once EndlessScrollListener has asked for more; while it is true, no further request is
     * made.
     */
    boolean loading;
    OnLoadMoreListener loadMoreListener;
    private Context context;
    private List<InquiryItem> inquiryItems;
    private List<SalesItem> salesItems;
    /**
     * Written by EndlessScrollListener on each scroll; firstVisibleItem holds the total item count
     * there, not a position.
     */
    int lastVisibleItem, firstVisibleItem;
    /**
     * How close the last visible position may get to the item count before more is requested; with
     * 1, a request fires once the last row is on screen.
     */
    int visibleThreshold = 1;
    String type = "";

    public SalesTrackerAdapter(Context context, List<InquiryItem> inquiryItems, List<SalesItem> salesItems, RecyclerView recyclerView, String type) {
        this.context = context;
        this.inquiryItems = inquiryItems;
        this.salesItems = salesItems;
        this.type = type;
        // The RecyclerView needs a LinearLayoutManager set before this constructor runs, because
        // the cast and the scroll listener depend on it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView
                .addOnScrollListener(new EndlessScrollListener(this, linearLayoutManager));
    }

    /**
     * Data-row layouts differ by type, while both types share the same loading layout; a viewType
     * other than 0 or 1 reaches the final return of null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type.equalsIgnoreCase("sales")) {
            if (viewType == viewTypeItem) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_salestracker_m, parent, false);
                return new ItemViewHolder(rootView);
            } else if (viewType == viewTypeLoading) {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
                return new LoadingViewHolder(view);
            }
        } else {
            if (viewType == viewTypeItem) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_inqstracker_m, parent, false);
                return new ItemViewHolder(rootView);
            } else if (viewType == viewTypeLoading) {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
                return new LoadingViewHolder(view);
            }


        }


        return null;
    }

    @Override
    public int getItemCount() {
        // Nulls are counted too, so a pending progress row is part of the count; a null list
        // counts as empty.
        if (type.equalsIgnoreCase("sales")) {
            return (salesItems != null ? salesItems.size() : 0);

        } else {
            return (inquiryItems != null ? inquiryItems.size() : 0);

        }
    }

    /**
     * Parses a leading yyyy-MM-dd and prints dd MMM yyyy with month names from the default locale,
     * so month 01 day 09 becomes 09 Jan followed by the year. Text after the date, such as a time,
     * is ignored; text that does not start with that pattern is logged, and null is returned,
     * which leaves the TextView empty.
     */
    public String formatDate(String inDate) {
        String outDate = null;
        SimpleDateFormat isdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat osdf = new SimpleDateFormat("dd MMM yyyy");
        try {
            outDate = osdf.format(isdf.parse(inDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outDate;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SalesItem obj;

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder ItemViewHolder = (ItemViewHolder) holder;
            // memberIdText carries the invoice number for sales rows and the enquiry number for
            // inquiry rows; the two type checks are separate, so a type that is neither leaves
            // data rows unbound.
            if (type.equalsIgnoreCase("sales")) {
                obj = salesItems.get(position);
                ItemViewHolder.dateText.setText(formatDate(obj.getEntryDate()));
                ItemViewHolder.nameText.setText(obj.getMemberName() + "(" + obj.getPrefixName() + obj.getMemId() + ")");
                ItemViewHolder.memberIdText.setText(obj.getInvoiceNo());
                ItemViewHolder.mobileText.setText(obj.getMemberPhone());
                ItemViewHolder.planNameText.setText(obj.getPlanName());
                ItemViewHolder.amountText.setText(obj.getAmount());
                ItemViewHolder.paidText.setText(obj.getPaid());
                ItemViewHolder.dueText.setText(obj.getDue());
            }
            if (type.equalsIgnoreCase("inq")) {
                InquiryItem item = inquiryItems.get(position);
                ItemViewHolder.dateText.setText(formatDate(item.getDate()));
                ItemViewHolder.nameText.setText(item.getName());
                ItemViewHolder.memberIdText.setText(item.getEnquiryNo());
                ItemViewHolder.mobileText.setText(item.getNumber());
                // Both dates run through formatDate, so either one in an unexpected format shows
                // as empty.
                ItemViewHolder.followUpDateText.setText(formatDate(item.getLastFollowup()));
                ItemViewHolder.followEntryText.setText(item.getLastInqThread());
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    // A null entry in the list stands for the loading row.
    @Override
    public int getItemViewType(int position) {
        if (type.equalsIgnoreCase("sales")) {
            return salesItems.get(position) != null ? viewTypeItem : viewTypeLoading;
        } else {
            return inquiryItems.get(position) != null ? viewTypeItem : viewTypeLoading;

        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(ResourceIds.progressBar1);
        }
    }

    /**
     * Called by EndlessScrollListener when the list nears its end, at most once each time loading
     * is false.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * One holder serves both row layouts, and onBindViewHolder decides by type which of its text
     * views get data.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView dateText, nameText, memberIdText, followUpDateText;
        TextView mobileText, planNameText, amountText;
        TextView paidText, dueText, followEntryText;

        public ItemViewHolder(View view) {
            super(view);
            // Replaces the adapter's context with the context of each new row view.
            context = view.getContext();

            dateText = (TextView) view.findViewById(ResourceIds.tv_date);
            nameText = (TextView) view.findViewById(ResourceIds.tv_name);
            memberIdText = (TextView) view.findViewById(ResourceIds.tv_memId);
            mobileText = (TextView) view.findViewById(ResourceIds.tv_mob);
            planNameText = (TextView) view.findViewById(ResourceIds.tv_planName);
            amountText = (TextView) view.findViewById(ResourceIds.tv_amt);
            paidText = (TextView) view.findViewById(ResourceIds.tv_paid);
            dueText = (TextView) view.findViewById(ResourceIds.tv_due);
            followUpDateText = (TextView) view.findViewById(ResourceIds.tv_followup_date);
            followEntryText = (TextView) view.findViewById(ResourceIds.tv_followEntry);
        }
    }

}
