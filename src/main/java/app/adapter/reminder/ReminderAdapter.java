/*
 * Shows ReminderItem objects as RecyclerView rows, each with a date and an amount. Rows are
 * inflated from the reminder layout, the holder looks up the two text views once, and each bind
 * copies the item's strings into them unchanged. The list is kept by reference, so the count and
 * the contents come from it at bind time.
 */
package app.adapter.reminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
    private Context context;
    private List<ReminderItem> reminders;

    public ReminderAdapter(Context context, List<ReminderItem> reminders) {
        this.context = context;
        this.reminders = reminders;
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.uitem_myreminder_m, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        ReminderItem reminder = reminders.get(position);
        // The strings go into the views as stored, with no formatting.
        holder.remindDate.setText(reminder.getRemindDate());
        holder.remindAmt.setText(reminder.getRemindAmt());
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView remindDate, remindAmt;

        public ReminderViewHolder(View view) {
            super(view);
            // Points the adapter's context field at the row's context.
            context = view.getContext();
            remindDate = (TextView) view.findViewById(ResourceIds.tv_remindDate);
            remindAmt = (TextView) view.findViewById(ResourceIds.tv_remindAmt);
        }
    }
}
