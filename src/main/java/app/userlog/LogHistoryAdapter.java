/*
 * Shows log entries and supports paging. A null element in the list is drawn as a loading row with
 * an indeterminate progress bar. The constructor attaches an EndlessScrollListener to the given
 * RecyclerView, and that listener calls onLoadMore near the end of the list. The caller is
 * expected to append the next page and call finishLoading before another page can be requested.
 */
package app.userlog;

import android.content.Context;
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

public class LogHistoryAdapter extends RecyclerView.Adapter
{
    private Context context;
    private List<LogEntry> entries;
    private final int itemType = 0;
    private final int loadingType = 1;

    /**
     * True from a load-more request until finishLoading. Only the scroll listener sets it.
     */
    boolean loading;
    OnLoadMoreListener loadMoreListener;

    /**
     * Snapshots written by the scroll listener on each scroll.
     */
    int lastVisibleItem, totalItemCount;
    /**
     * With 1, a load starts only when the final item is visible. For 20 items, last visible 19
     * gives 20 <= 20, while 18 gives 20 <= 19, which is false.
     */
    int visibleThreshold = 1;

    public LogHistoryAdapter(Context context, List<LogEntry> entries, RecyclerView recyclerView)
    {
        this.context = context;
        this.entries = entries;

        // The RecyclerView must already have a LinearLayoutManager. The cast fails for any other
        // manager type.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager));
    }

    public void finishLoading()
    {
        loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Stays null for any view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == itemType)
        {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uloghistory, parent, false);
            viewHolder = new LogViewHolder(layoutView);
        }
        else if (viewType == loadingType)
        {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            viewHolder = new LoadingViewHolder(loadingView);
        }

        return viewHolder;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadIMoreListener)
    {
        this.loadMoreListener = loadIMoreListener;
    }

    @Override
    public int getItemCount()
    {
        return entries == null ? 0 : entries.size();
    }

    /**
     * Returns null when the text does not match the input pattern. Hours are read and written in
     * the 24-hour field, so morning and evening times stay distinct.
     */
    public String formatDate(String baseDate)
    {
        String formattedDate = null;

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM HH:mm:ss");

        try
        {
            Date date = inFormat.parse(baseDate);
            formattedDate = outFormat.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return formattedDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof LogViewHolder)
        {
            LogEntry entry = entries.get(position);

            LogViewHolder logHolder = (LogViewHolder) holder;

            logHolder.logDate.setText(formatDate(entry.getDate()));
            logHolder.details.setText(entry.getDetails());

            // An empty status shows the task name alone. Otherwise it becomes "Task (status)".
            if (entry.getStatus().equals(""))
            {
                logHolder.taskName.setText(entry.getTaskName());
            }
            else
            {
                logHolder.taskName.setText(entry.getTaskName() + " (" + entry.getStatus() + ")");
            }
        }
        else if (holder instanceof LoadingViewHolder)
        {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemViewType(int position)
    {
        // A null element marks the loading footer. The list is expected to end with one while a
        // page is loading.
        return entries.get(position) == null ? loadingType : itemType;
    }

    public class LogViewHolder extends RecyclerView.ViewHolder
    {
        TextView logDate, taskName, details;

        public LogViewHolder(View mainView)
        {
            super(mainView);
            // Writes the enclosing adapter's context field on every row creation.
            context = mainView.getContext();
            taskName = (TextView) mainView.findViewById(R.id.tv_taskName);
            details = (TextView) mainView.findViewById(R.id.tv_details);
            logDate = (TextView) mainView.findViewById(R.id.tv_logDate);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;
        public LoadingViewHolder(View view)
        {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }
}
