/*
 * Shows attendance log rows in a RecyclerView, using one layout for every row. onCreateViewHolder
 * inflates the history layout, and the view holder looks up its five text views. onBindViewHolder
 * copies name, contact, in-time, date and status from the AttendanceLog at that position straight
 * into those views, with no formatting or hiding.
 */
package app.attendance.list2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class AttendanceHistoryAdapter extends RecyclerView.Adapter<AttendanceHistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference, so getItemCount and each bind read whatever the caller's list holds at
     * that moment.
     */
    private List<AttendanceLog> items;
    private String baseUrl;
    /**
     * Overwritten by every view holder with its item view's context.
     */
    private Context context;


    public AttendanceHistoryAdapter(Context context, List<AttendanceLog> items) {
        this.context = context;
        this.items = items;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView contactView;
        public TextView inTimeView;
        public TextView dateView;
        public TextView statusView;


        public HistoryViewHolder(View itemView) {
            super(itemView);

            context= itemView.getContext();

            nameView = (TextView) itemView.findViewById(ResourceIds.d_name);
            contactView = (TextView) itemView.findViewById(ResourceIds.d_contact_number);
            inTimeView = (TextView) itemView.findViewById(ResourceIds.tv_intime);
            dateView = (TextView) itemView.findViewById(ResourceIds.tv_date);
            statusView = (TextView) itemView.findViewById(ResourceIds.tv_status);
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reads the session base URL each time a holder is created; none of the row text depends
        // on it.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");

        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_attandance_history_m, parent, false);

        HistoryViewHolder historyViewHolder = new HistoryViewHolder(rootView);
        return historyViewHolder;

    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {

        final AttendanceLog item = items.get(position);

        // Each value is shown exactly as stored, with no date or status formatting.
        holder.nameView.setText(item.getName());
        holder.contactView.setText(item.getContact());
        holder.inTimeView.setText(item.getInTime());
        holder.dateView.setText(item.getDate());
        holder.statusView.setText(item.getStatus());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
