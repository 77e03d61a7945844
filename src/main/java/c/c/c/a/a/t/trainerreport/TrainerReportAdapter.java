/*
 * Shows a paged list of TrainerReportItem rows in a RecyclerView, where a null list entry is drawn
 * as a spinner row. The constructor attaches a TrainerScrollListener to the view. That listener
 * writes the scroll counters and loadRequested flag held here, and calls listener.onLoadMore when
 * the end comes near. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it, passing the stored yyyy-MM-dd dates through formatDate to
 * get a MMM dd, yyyy form.
 */
package c.c.c.a.a.t.trainerreport;

import app.trainer.report.TrainerReportItem;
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

public class TrainerReportAdapter extends
        RecyclerView.Adapter
{
    /**
     * These are the row kinds that getItemViewType returns and onCreateViewHolder matches: 0 is a
     * data row and 1 is the loading row.
     */
    private final int viewTypeItem    = 0;
    private final int viewTypeLoading = 1;

    /**
     * The list is held by reference, not copied, so changes the owner makes to it appear once the
     * adapter is notified; a null entry becomes the loading row.
     */
    private List<TrainerReportItem> items;

    /**
     * TrainerScrollListener overwrites these on every scroll event; loadRequested stays true after
     * a request, so onLoadMore fires only once until something clears it.
     */
    int totalItemCount, lastVisibleItem;
    boolean                  loadRequested;
    OnLoadMoreListener listener;
    /**
     * Example with 1 and 20 rows: a request fires only when row 19, the last one, is visible,
     * because 20 <= 19 + 1.
     */
    int                prefetchThreshold = 1;

    public TrainerReportAdapter(RecyclerView recyclerView, List<TrainerReportItem> items)
    {

        this.items = items;

        // The RecyclerView must already have a LinearLayoutManager set, because of this cast; the
        // scroll listener relies on its findLastVisibleItemPosition.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView.addOnScrollListener(new TrainerScrollListener(this, linearLayoutManager));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // getItemViewType only yields 0 or 1, so one of these two branches matches every call.
        if (viewType == viewTypeItem)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_trainerpt_report_m, parent, false);
            return new TrainerReportHolder(view);
        }
        else if (viewType == viewTypeLoading)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    /**
     * Turns a yyyy-MM-dd string into month abbreviation, two-digit day, comma and four-digit year;
     * it returns "" for an empty input and null when parsing fails.
     */
    public String formatDate(String date)
    {
        String finalDate = "";
        // A null date throws here, because equals is called on it.
        if (!date.equals(""))
        {
            // Both formatters are built on every call and use the default locale, so month names
            // follow the device language; parsing is lenient by default, so a month of 13 rolls
            // into the next year instead of failing.
            SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");

            SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy");
            try
            {
                finalDate = dateFormatter.format(dateParser.parse(date));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
                // That null is handed on unchanged to setText in onBindViewHolder.
                finalDate = null;
            }
            return finalDate;
        }
        return finalDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Dispatch goes by holder class; that class was chosen from getItemViewType for the same
        // position.
        if (holder instanceof TrainerReportHolder)
        {

            final TrainerReportItem singlePt = items.get(position);
            TrainerReportHolder userViewHolder = (TrainerReportHolder) holder;

            userViewHolder.titleText.setText(singlePt.getTitle());
            // Prefix and suffix are joined with no separator, and a null part prints as the text
            // null.
            userViewHolder.subtitleText.setText(singlePt.getSubtitlePrefix() + singlePt.getSubtitleSuffix());
            userViewHolder.detailText.setText(singlePt.getDetail());

            String startDate = formatDate(singlePt.getStartDate());
            userViewHolder.startDateText.setText(startDate);
            String endDate = formatDate(singlePt.getEndDate());
            userViewHolder.endDateText.setText(endDate);
        }
        else if (holder instanceof LoadingHolder)
        {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // The loading row shows only the indeterminate animation, never a progress value.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so RecyclerView never calls getItemViewType or
        // onBindViewHolder on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry stands for the loading row
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    /**
     * The scroll listener calls this at most once for each time loadRequested goes from false to
     * true.
     */
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    public class TrainerReportHolder extends
            RecyclerView.ViewHolder
    {
        /**
         * These are looked up once per inflated row and reused whenever RecyclerView recycles the
         * holder.
         */
        TextView titleText, subtitleText, detailText, startDateText, endDateText;

        public TrainerReportHolder(View v)
        {
            super(v);
            titleText = (TextView) v.findViewById(ResourceIds.content_0);
            subtitleText = (TextView) v.findViewById(ResourceIds.content_1);
            detailText = (TextView) v.findViewById(ResourceIds.content_2);
            startDateText = (TextView) v.findViewById(ResourceIds.content_3);
            endDateText = (TextView) v.findViewById(ResourceIds.content_4);
        }
    }

    private class LoadingHolder extends
            RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;

        public LoadingHolder(View view)
        {
            super(view);
            progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar1);
        }
    }
}
