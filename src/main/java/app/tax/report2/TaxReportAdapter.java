/*
 * Pages a list of TaxRecord rows into a RecyclerView, showing a spinner row for each null entry
 * and requesting further pages through a PagingScrollListener attached in the constructor. Each
 * report row holds a horizontal nested RecyclerView whose TaxNameAdapter lists the statuses of
 * that record's children. The listener sets loading and calls the registered OnLoadMoreListener;
 * the caller then adds the data and calls resetLoading so the next request can fire.
 */
package app.tax.report2;

import android.content.Context;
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
import java.util.ArrayList;
import java.util.List;

public class TaxReportAdapter extends RecyclerView.Adapter {
        private final int viewTypeItem = 0;
        private final int viewTypeLoading = 1;
        /**
         * True from the moment PagingScrollListener requests a page until resetLoading runs, which
         * blocks repeat requests in between.
         */
        boolean loading;

        // The minimum amount of items to have below your current scroll position
        // before loading more.
        int visibleThreshold = 1;

        int lastVisibleItem, totalItemCount;

        private List<TaxRecord> items;
        private Context context;

        /**
         * The RecyclerView must have its LinearLayoutManager set before this runs, because the
         * listener reads the manager once here and keeps it. context is used later to build each
         * row's nested layout manager.
         */
        public TaxReportAdapter(Context context, RecyclerView rv, List<TaxRecord> items) {
            this.context = context;
            this.items = items;
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            rv.addOnScrollListener(new PagingScrollListener(this,layoutManager));
        }

        /**
         * Call this once the requested page has been added. A call from inside onLoadMore has no
         * effect, because the listener sets loading after the callback returns.
         */
        public void resetLoading() {
            loading = false;
        }

        public class TaxItemViewHolder extends RecyclerView.ViewHolder {
            TextView date;
            TextView amount;
            TextView reference;
            TextView type;
            RecyclerView nestedList;

            public TaxItemViewHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(ResourceIds.content_0);
                amount = itemView.findViewById(ResourceIds.content_1);
                type = itemView.findViewById(ResourceIds.content_2);
                reference= itemView.findViewById(ResourceIds.content_3);
                nestedList=itemView.findViewById(ResourceIds.rv_tax_value);

                // Set once per holder, so a recycled holder keeps its horizontal layout and only
                // its adapter changes on bind; this needs the adapter's context to be non-null.
                nestedList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
            }
        }

        private class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar spinner;
            public LoadingViewHolder(View v) {
                super(v);
                spinner = v.findViewById(ResourceIds.progressBar1);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == viewTypeItem) {
                view = LayoutInflater.from(parent.getContext()).inflate(app.resources.LayoutIds.item_tax_report_m, parent, false);
                return new TaxItemViewHolder(view);
            } else if (viewType == viewTypeLoading){
                view = LayoutInflater.from(parent.getContext()).inflate(app.resources.LayoutIds.item_loading_m, parent, false);
                return new LoadingViewHolder(view);
            }
            return null;
        }
     /**
      * Converts yyyy-MM-dd to MMM dd, yyyy in the default locale. An empty string is returned as
      * is, an unparseable one as null, and a null argument throws.
      */
     public String formatDate(String dateString) {


         String newDate = "";

         if (!dateString.equals("")) {

             SimpleDateFormat srcDate = new SimpleDateFormat("yyyy-MM-dd");
             SimpleDateFormat destDateFormat = new SimpleDateFormat("MMM dd, yyyy");


             try {

                 newDate = destDateFormat.format(srcDate.parse(dateString));

             } catch (ParseException e) {

                 e.printStackTrace();
                 newDate = null;
             }
         }
         return newDate;
     }
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TaxReportAdapter.TaxItemViewHolder) {

                TaxRecord taxrecord = items.get(position);
                TaxItemViewHolder userViewHolder = (TaxItemViewHolder) holder;
                // The reference value goes through formatDate, so it must be non-null; the amount
                // view shows date and title joined with no gap.
                userViewHolder.date.setText(formatDate(taxrecord.getReference()));
                userViewHolder.amount.setText(taxrecord.getDate()+taxrecord.getTitle());
                userViewHolder.type.setText(taxrecord.getDescription());
                userViewHolder.reference.setText(taxrecord.getAmount());

                // The copies keep only each child's status, which is all TaxNameAdapter shows. A
                // new list and adapter are built on every bind, so a recycled holder never shows
                // the previous row's children; a null child list throws here.
                List<TaxRecord>dataSet_name = new ArrayList<>();

                for (TaxRecord data : taxrecord.getItems()) {
                    TaxRecord dt = new TaxRecord(data.getStatus());
                    dataSet_name.add(dt);
                }
                TaxNameAdapter   nameAdapter = new TaxNameAdapter(context, dataSet_name);
                userViewHolder.nestedList.setAdapter(nameAdapter);

            } else if (holder instanceof TaxReportAdapter.LoadingViewHolder) {
                TaxReportAdapter.LoadingViewHolder loadingViewHolder = (TaxReportAdapter.LoadingViewHolder) holder;
                // The spinner has no measurable progress, so it runs indeterminate.
                loadingViewHolder.spinner.setIndeterminate(true);

            }
        }

        /**
         * Only one listener is kept, and a later call replaces it. With null, no requests are
         * made, but loading still turns true.
         */
        public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
        }


        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        // A null entry stands for the loading row at the end of the list.
        @Override
        public int getItemViewType(int position) {
            // A null placed in items shows the spinner row at that position, and getItemCount
            // counts it like any other entry.
            return items.get(position) == null ? viewTypeLoading : viewTypeItem;
        }

        public interface OnLoadMoreListener {
            void onLoadMore();
        }

        OnLoadMoreListener onLoadMoreListener;
    }
