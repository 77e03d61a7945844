/*
 * Shows a paged list of LogItem rows in a RecyclerView; a null entry in the list stands for a row
 * with a progress spinner. The constructor attaches a LoadMoreScrollListener. That listener shares
 * the loading, totalItemCount, lastVisibleItem and threshold fields with this adapter and calls
 * OnLoadMoreListener near the end of the list. After handling a load, the owner must call
 * resetLoading, or no further load will ever fire.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserLogAdapter extends RecyclerView.Adapter
{

	public UserLogAdapter(Context context, List<LogItem> list, RecyclerView recyclerview)
	{
		 // 0 and 1 are the view types that getItemViewType returns and onCreateViewHolder checks.
		 // A threshold of 1 starts loading once the last visible position is within one row of the
		 // end.
		 typeItem = 0;
		 typeLoading = 1;
		 threshold = 1;

		this.context = context;

		logs = list;

		// The RecyclerView must already have a LinearLayoutManager set; any other manager fails
		// this cast.
		LinearLayoutManager linearlayoutmanager = (LinearLayoutManager) recyclerview.getLayoutManager();

		recyclerview.addOnScrollListener(new LoadMoreScrollListener(this, linearlayoutmanager));
	}

	/**
	 * Reopens the trigger that LoadMoreScrollListener closed, so the next scroll near the end can
	 * ask for another page.
	 */
	public void resetLoading()
	{
		loading = false;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (viewType == 0)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_uloghistory_m, parent, false);

			return new LogViewHolder(view);
		}
		if (viewType == 1)
		{
			View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);

			return new LoadingViewHolder(view);
		}
		else
		{
			return null;
		}
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onloadmorelistener)
	{
		loadMoreListener = onloadmorelistener;
	}

	@Override
	public int getItemCount()
	{
		// A null list counts as empty, so nothing is bound; getItemViewType and onBindViewHolder
		// index the list without this check.
		return logs != null ? logs.size() : 0;
	}

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into day, short month and time. The month name follows the
     * default locale, and text that fails to parse returns null.
     */
    public String formatDate(String targetDate)
	{
		String curDate = null;

		SimpleDateFormat curFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		SimpleDateFormat postFormat = new SimpleDateFormat("dd MMM HH:mm:ss");

		Date date;
		try
		{
			date = curFormat.parse(targetDate);
			curDate = postFormat.format(date);
		}
		catch (ParseException e)
		{
			// When parsing fails, curDate stays null and the date view is set to null, which shows
			// as empty text.
			e.printStackTrace();
		}

		return curDate;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof LogViewHolder)
		{
			LogItem item = logs.get(position);

			LogViewHolder logViewHolder = (LogViewHolder) holder;

			logViewHolder.dateView.setText(formatDate(item.getDate()));
			logViewHolder.detailsView.setText(item.getDetails());

			// An empty branch shows the task name alone. Otherwise task "Login" with branch "Main"
			// shows "Login (Main)".
			if (item.getBranch().equals(""))
			{
				logViewHolder.taskNameView.setText(item.getTaskName());
			}
			else
			{
				logViewHolder.taskNameView.setText(item.getTaskName() + " (" + item.getBranch() + ")");
			}

			// Visibility is set in both branches because a recycled holder may still be hidden or
			// shown from an earlier item.
			if ((item.getRemarks() == null) || (item.getRemarks().isEmpty()) || (item.getRemarks().equals("null")))
			{
				logViewHolder.remarksView.setVisibility(View.GONE);
			}
			else
			{
				logViewHolder.remarksView.setText(item.getRemarks());
				logViewHolder.remarksView.setVisibility(View.VISIBLE);
			}

			// The icon is made visible first to undo a GONE left by an earlier item. It is hidden
			// again for a missing type or any value other than "software" or "application",
			// compared ignoring case.
			logViewHolder.deviceIcon.setVisibility(View.VISIBLE);
			if ((item.getDeviceType() != null) && (!item.getDeviceType().isEmpty()) && (!item.getDeviceType().equals("null")))
			{
				if (item.getDeviceType().equalsIgnoreCase("software"))
				{
					logViewHolder.deviceIcon.setImageDrawable(context.getResources().getDrawable(DrawableIds.ic_laptop_device));
				}
				else if (item.getDeviceType().equalsIgnoreCase("application"))
				{
					logViewHolder.deviceIcon.setImageDrawable(context.getResources().getDrawable(DrawableIds.ic_mob_device));
				}
				else
				{
					logViewHolder.deviceIcon.setVisibility(View.GONE);
				}
			}
			else
			{
				logViewHolder.deviceIcon.setVisibility(View.GONE);
			}
		}
		else if (holder instanceof LoadingViewHolder)
		{
			((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		// A null entry marks the loading row, so onCreateViewHolder inflates the progress layout
		// for that position.
		return logs.get(position) == null ? 1 : 0;
	}

	private final int typeItem;

	private final int typeLoading;

	/**
	 * Starts false, is set true by LoadMoreScrollListener when it fires, and goes back to false
	 * only through resetLoading.
	 */
	boolean loading;

	OnLoadMoreListener loadMoreListener;

	private Context context;

	private List<LogItem> logs;

	/**
	 * Both lastVisibleItem and totalItemCount are written by LoadMoreScrollListener on every
	 * scroll and are not read here.
	 */
	int lastVisibleItem;

	int totalItemCount;

	int threshold;

	public class LogViewHolder extends RecyclerView.ViewHolder
	{
		TextView dateView;
		TextView taskNameView;
		TextView remarksView;
		TextView detailsView;

		ImageView deviceIcon;

		public LogViewHolder(View view)
		{
			super(view);

			// As an inner class, the holder overwrites the adapter's context with the row's
			// context; binding uses it to load the device drawables.
			context = view.getContext();

			taskNameView = (TextView) view.findViewById(ResourceIds.tv_taskName);

			// The remarks text goes into the view whose id is tv_branch.
			remarksView = (TextView) view.findViewById(ResourceIds.tv_branch);

			detailsView = (TextView) view.findViewById(ResourceIds.tv_details);

			dateView = (TextView) view.findViewById(ResourceIds.tv_logDate);

			deviceIcon = (ImageView) view.findViewById(ResourceIds.iv_device);

		}
	}

	private class LoadingViewHolder extends RecyclerView.ViewHolder
	{
		public ProgressBar progressBar;

		public LoadingViewHolder(View view)
		{
			super(view);
			progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar1);
		}
	}

	public interface OnLoadMoreListener
	{
		void onLoadMore();
	}
}
