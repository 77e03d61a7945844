/*
 * Shows trainer report entries in a RecyclerView that loads more pages as the user scrolls.
 * Non-null list entries become rows of five text fields, and null entries become a spinner row.
 * The constructor attaches a TrainerReportScrollListener, which writes the scroll position into
 * this adapter's package-level fields. Near the end of the list that listener calls
 * loadMoreListener and sets loading. Start and end dates pass through formatDate before they are
 * shown.
 */
package app.trainer.report;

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

public class TrainerReportAdapter extends
        RecyclerView.Adapter {

    /**
     * Called by the scroll listener when the last visible row gets within visibleThreshold rows of
     * the end, to fetch the next page.
     */
    public interface TrainerOnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Kept by reference, not copied, so the caller's later additions appear once the adapter is
     * notified; a null element marks the spinner row.
     */
    private List<TrainerReportItem> items;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    /**
     * Package-visible so TrainerReportScrollListener can call it; while it is null, reaching the
     * end only sets loading.
     */
    TrainerOnLoadMoreListener loadMoreListener;

    /**
     * Set to true by the scroll listener right after it calls onLoadMore; while true, no further
     * onLoadMore calls are made.
     */
    boolean loading;
    /**
     * With 20 rows and a threshold of 1, paging starts once row 19 is visible, because 20 <= 19 +
     * 1.
     */
    int visibleThreshold = 1;
    /**
     * These two are overwritten by the scroll listener on every onScrolled call and compared
     * there.
     */
    int lastVisibleItem;
    int totalItemCount;

    /**
     * Looks up the five text views by id once, so binding does not search the row's view tree
     * again.
     */
    public class TrainerReportViewHolder extends RecyclerView.ViewHolder {

        TextView firstText,secondText,thirdText,fourthText,fifthText;

        public TrainerReportViewHolder(View itemView) {
            super(itemView);

            this.firstText = (TextView) itemView.findViewById(R.id.content_0);
            this.secondText = (TextView) itemView.findViewById(R.id.content_1);
            this.thirdText = (TextView) itemView.findViewById(R.id.content_2);
            this.fourthText = (TextView) itemView.findViewById(R.id.content_3);
            this.fifthText = (TextView) itemView.findViewById(R.id.content_4);
        }
    }

    private class TrainerProgressViewHolder extends
            RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public TrainerProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);

        }
    }


    /**
     * The recycler must already have a LinearLayoutManager, because it is cast here and queried on
     * every scroll; any other manager type throws ClassCastException.
     */
    public TrainerReportAdapter(RecyclerView recyclerView,
                                List<TrainerReportItem> items) {
        this.items = items;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView
                .addOnScrollListener(new TrainerReportScrollListener(this, linearLayoutManager));
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // The null return below is reached only for view-type codes other than the two that
        // getItemViewType produces.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_trainerpt_report, parent, false);
            return new TrainerReportViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading_2, parent, false);
            return new TrainerProgressViewHolder(view);
        }
        return null;
    }

    /**
     * Turns yyyy-MM-dd text into an abbreviated month name, a two-digit day and the year, using
     * the default locale. An empty string comes back unchanged and unparseable text gives null. A
     * null argument throws NullPointerException at the equals check.
     */
    public String formatDate(String date){
        String formattedDate = "";
        if (!(date.equals(""))) {
            SimpleDateFormat sourceSDF = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetSDF = new SimpleDateFormat(
                    "MMM dd, yyyy");

            // DateFormat.parse is lenient by default and reads only from the start of the text, so
            // trailing characters after the day are ignored.
            try {
                formattedDate = targetSDF.format(sourceSDF.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the result is null, not the raw input.
                formattedDate = null;
            }
        }
        return formattedDate;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the holder class; each class pairs with exactly one view type in
        // onCreateViewHolder.
        if (holder instanceof TrainerReportViewHolder) {
            TrainerReportItem singleItem = items.get(position);
            TrainerReportViewHolder itemViewHolder = (TrainerReportViewHolder) holder;

            itemViewHolder.firstText.setText(singleItem.getTitle());
            itemViewHolder.secondText.setText(singleItem.getSubtitleSuffix());
            itemViewHolder.thirdText.setText(singleItem.getDetail());
            itemViewHolder.fourthText.setText(formatDate(singleItem.getStartDate()));
            itemViewHolder.fifthText.setText(formatDate(singleItem.getEndDate()));

        } else if (holder instanceof TrainerProgressViewHolder) {
            TrainerProgressViewHolder loadingViewHolder = (TrainerProgressViewHolder) holder;

            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType, which would throw on a null list, is
        // never reached.
        return items == null ? 0 : items.size();
    }
}
