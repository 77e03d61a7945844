/*
 * Holds one timeline row's title text and TimelineView marker, both found by id, and sets up the
 * marker's line from the view type that TimelineAdapter computed for that position.
 */
package app.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talvaza.ggms.R;

import com.github.vipulasri.timelineview.TimelineView;

public class TimelineViewHolder extends RecyclerView.ViewHolder {

    TimelineView markerView;
    TextView titleView;

    public TimelineViewHolder(View itemView, int viewType) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.text_timeline_title);
        markerView = (TimelineView) itemView.findViewById(R.id.time_marker);
        ButterKnife.bind(this, itemView);
        markerView.initLine(viewType);
    }
}
