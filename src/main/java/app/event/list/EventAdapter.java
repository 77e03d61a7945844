/*
 * Shows a list of events in a RecyclerView: each non-null EventItem becomes a row of six text
 * views, and each null entry becomes a spinner row. The constructor attaches an
 * EventLoadMoreScrollListener, which reads and writes this adapter's package-private counters and
 * loading flag, so the two objects share that state. The listener also fires loadMoreListener; the
 * adapter never calls it directly. The recycler view must already have its LinearLayoutManager
 * when the adapter is built.
 */
package app.event.list;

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
import java.util.Date;
import java.util.List;

/**
 * Event Adapter
 */
public class EventAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so changes made to this list elsewhere appear only after the adapter is
     * notified.
     */
    private List<EventItem> events;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The scroll listener sets this after each load-more request, and further requests are
     * suppressed while it stays true.
     */
    boolean loading;

    EventLoadMoreListener loadMoreListener;

    /**
     * The scroll listener rewrites the first two on every scroll. visibleThreshold is how many
     * rows short of the end a request fires, so with 1 it fires once the last row is visible.
     */
    int totalItemCount, lastVisibleItem, visibleThreshold = 1;

    public interface EventLoadMoreListener {
        void onLoadMore();
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, venueText, categoryText, statusText, startDateText, endDateText;

        public EventViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.content_0);
            venueText = itemView.findViewById(R.id.content_1);
            categoryText = itemView.findViewById(R.id.content_2);
            statusText = itemView.findViewById(R.id.content_3);
            startDateText = itemView.findViewById(R.id.content_4);
            endDateText = itemView.findViewById(R.id.content_5);
        }
    }

    private class EventLoadingViewHolder extends RecyclerView.ViewHolder{

        public ProgressBar progressBar;

        public EventLoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar1);

        }
    }

    public EventAdapter(RecyclerView recyclerView, List<EventItem> events) {
        this.events = events;

        // The cast throws ClassCastException if the recycler view uses a different kind of layout
        // manager.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new EventLoadMoreScrollListener(this, linearLayoutManager));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType, so a null list entry reaches the loading branch.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_event, parent, false);
            return new EventViewHolder(view);
        } else if(viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_1, parent, false);
            return new EventLoadingViewHolder(view);
        }
        return null;
    }

    public String formatDate(String date) {
        String formatted = "";
        // An empty string returns "" without parsing, while a malformed one logs the exception and
        // returns null.
        if (!date.equals("")) {
            // Reads yyyy-MM-dd and rewrites it as the abbreviated month, a two-digit day and a
            // four-digit year, using the default locale; both formatters are created on every
            // call.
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
        // The branch is chosen by holder class, matching the two holder kinds that
        // onCreateViewHolder builds.
        if (viewHolder instanceof EventViewHolder) {
            EventItem event = events.get(position);
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            eventViewHolder.titleText.setText(event.getStatus());
            eventViewHolder.venueText.setText(event.getEndDate());
            eventViewHolder.categoryText.setText(event.getCategory());
            eventViewHolder.statusText.setText(event.getTitle());
            eventViewHolder.startDateText.setText(formatDate(event.getStartDate()));
            eventViewHolder.endDateText.setText(formatDate(event.getVenue()));
        }else if (viewHolder instanceof EventLoadingViewHolder){
            EventLoadingViewHolder loadingViewHolder = (EventLoadingViewHolder) viewHolder;
            // A null entry has no data to bind, so the row only shows an indeterminate spinner.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return events == null ? 0 : events.size();
    }


    @Override
    public int getItemViewType(int position) {
            // A null entry at a position is the placeholder that becomes the loading row.
            return events.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
}
