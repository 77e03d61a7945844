/*
 * Shows a list of TimelineItem entries as RecyclerView rows, each with a TimelineView marker and a
 * title. onCreateViewHolder stores the parent's context and an inflater in fields, and
 * onBindViewHolder reads that context to build marker drawables, so binding depends on a holder
 * having been created first. getItemViewType derives a type from the position and the item count,
 * and the holder hands that type to the marker's initLine. The marker image follows each item's
 * status.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.util.DrawableUtils;

import app.resources.ColorResources;
import com.talvaza.ggms.R;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

/**
 * Adapter class for the RecyclerView
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    private LayoutInflater mInflater;
    private List<TimelineItem> mTimeLineItemList;
    private Context mContext;

    /**
     * The list is kept as given, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    public TimelineAdapter(List<TimelineItem> timeLineItemList) {
        mTimeLineItemList = timeLineItemList;
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        final TimelineItem item = mTimeLineItemList.get(position);

        // Only INACTIVE and ACTIVE get tinted vector markers; COMPLETED and a null status both
        // fall through to the plain marker, with the primary color passed separately.
        if (item.getStatus() == TimelineStatus.INACTIVE) {
            holder.markerView.setMarker(DrawableUtils.getTintedDrawable(mContext, R.drawable.ic_marker_inactive, ColorResources.colorPrimary));
        } else if (item.getStatus() == TimelineStatus.ACTIVE) {
            holder.markerView.setMarker(DrawableUtils.getTintedDrawable(mContext, R.drawable.ic_marker_active, ColorResources.colorPrimary));
        } else {
            holder.markerView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker),
                    ContextCompat.getColor(mContext, ColorResources.colorPrimary));
        }

        holder.titleView.setText(item.getTitle());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the item count as well as the position, so the same position can get
        // a different type after the list grows or shrinks.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.timeline_menu_c, parent, false);
        return new TimelineViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (mTimeLineItemList != null ? mTimeLineItemList.size() : 0);
    }
}
