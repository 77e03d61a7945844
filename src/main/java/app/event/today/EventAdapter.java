/*
 * Shows EventRecord rows in a RecyclerView, with a progress row wherever the list holds null.
 * getItemViewType picks the row kind from each entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder copies record strings into six text views, passing two of them
 * through formatDate. The constructor attaches an EventScrollListener that reads and writes the
 * loading, visibleThreshold, lastVisibleItem, totalItemCount and onLoadMoreListener fields
 * directly, which is why they are package-visible.
 */
package app.event.today;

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
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter {
        /**
         * The two view type codes; getItemViewType returns only one of these, and
         * onCreateViewHolder matches on them.
         */
        private final int viewTypeItem = 0;
        private final int viewTypeLoading = 1;
        /**
         * Set to true by EventScrollListener once it has asked for more items, and while true
         * further scrolls request nothing; this class never clears it, so code elsewhere in the
         * package has to set it back to false.
         */
        boolean loading;

        // The minimum amount of items to have below your current scroll position
        // before loading more.
        int visibleThreshold = 1;

        /**
         * Written by EventScrollListener from the layout manager on every scroll; this class only
         * stores them.
         */
        int lastVisibleItem, totalItemCount;

        private List<EventRecord> items;

        /**
         * The RecyclerView must already have a LinearLayoutManager: the cast fails for any other
         * manager type, and with no manager the listener is handed null. The list is stored by
         * reference, so changes the caller makes appear after the usual notify calls.
         */
        public EventAdapter(RecyclerView rv, List<EventRecord> items) {
            this.items = items;
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            rv.addOnScrollListener(new EventScrollListener(this, layoutManager));
        }

        public class EventViewHolder extends RecyclerView.ViewHolder {
            TextView headline;
            TextView category;
            TextView venue;
            TextView eventTime;
            TextView startDateText;
            TextView endDateText;

            public EventViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder, so rebinding a recycled holder does not
                // search the view tree again.
                headline= itemView.findViewById(ResourceIds.content_0);

                    venue= itemView.findViewById(ResourceIds.content_1);
                category = itemView.findViewById(ResourceIds.content_2);
                eventTime = itemView.findViewById(ResourceIds.content_3);
                startDateText = itemView.findViewById(ResourceIds.content_4);
                endDateText = itemView.findViewById(ResourceIds.content_5);

            }
        }

        private class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;
            public LoadingViewHolder(View v) {
                super(v);
                progressBar = (ProgressBar) v.findViewById(ResourceIds.progressBar1);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == viewTypeItem) {
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_today_event_m, parent, false);
                return new EventViewHolder(view);
            } else if (viewType == viewTypeLoading){
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
                return new LoadingViewHolder(view);
            }
            return null;
        }
     /**
      * Turns a yyyy-MM-dd string into the MMM dd, yyyy form, with the month name from the default
      * locale. An empty string comes back empty, text that fails to parse comes back as null, and
      * a null argument throws at the equals call. SimpleDateFormat is lenient by default, so an
      * out-of-range day or month rolls over instead of failing.
      */
     public String formatDate(String dateString) {


         String newDate = "";

         if (!dateString.equals("")) {

             // Fresh formatters are built on each call because SimpleDateFormat keeps internal
             // state while it parses and formats.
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
            if (holder instanceof EventViewHolder) {

                // Only non-null entries reach this branch, since a null entry gets a
                // LoadingViewHolder. The headline joins category and location with no separator,
                // so a null part prints as the word null.
                EventRecord taxrecord = items.get(position);
                EventViewHolder userViewHolder = (EventViewHolder) holder;
                userViewHolder.headline.setText(taxrecord.getCategory()+taxrecord.getLocation());
                userViewHolder.venue.setText(taxrecord.getStartDate());
                userViewHolder.category.setText(taxrecord.getEndDate());
                userViewHolder.eventTime.setText(taxrecord.getTitle());
                // The time and organizer values go through formatDate, so they must be non-null; a
                // value that fails to parse leaves the view with null text.
                userViewHolder.startDateText.setText(formatDate(taxrecord.getTime()));
                userViewHolder.endDateText.setText(formatDate(taxrecord.getOrganizer()));



            } else if (holder instanceof EventAdapter.LoadingViewHolder) {
                EventAdapter.LoadingViewHolder loadingViewHolder = (EventAdapter.LoadingViewHolder) holder;
                // The row has no progress value to show, so the bar is put in indeterminate mode.
                loadingViewHolder.progressBar.setIndeterminate(true);

            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty, so getItemViewType is never called against it.
            return items == null ? 0 : items.size();
        }

        // A null entry stands for the loading row at the end of the list.
        @Override
        public int getItemViewType(int position) {
            return items.get(position) == null ? viewTypeLoading : viewTypeItem;
        }

        public interface OnLoadMoreListener {
            void onLoadMore();
        }

        /**
         * Called by EventScrollListener when the user nears the end of the list. It may stay null,
         * in which case only the loading flag changes.
         */
        OnLoadMoreListener onLoadMoreListener;
    }
