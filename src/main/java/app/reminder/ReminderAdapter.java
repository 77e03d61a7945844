/*
 * Shows reminders in a RecyclerView, one row per Reminder, copying its date and amount as-is into
 * two TextViews. Holders are inflated from the reminder row layout and only cache their views, so
 * binding is a plain lookup by position.
 */
package app.reminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderHolder> {
    private Context context;
    private List<Reminder> reminders;

    public ReminderAdapter(Context context, List<Reminder> reminders) {
        this.context = context;
        this.reminders = reminders;
    }

    @Override
    public void onBindViewHolder(ReminderHolder holder, int position) {
        // The position must be below getItemCount. The list is read live, so code that changes it
        // must notify the adapter.
        Reminder reminder = reminders.get(position);
        holder.dateView.setText(reminder.getDate());
        holder.amountView.setText(reminder.getAmount());
    }

    @Override
    public ReminderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.uitem_myreminder, parent, false);
        return new ReminderHolder(view);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public class ReminderHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView amountView;

        public ReminderHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's context with this row's view context each time a holder is
            // created.
            context = itemView.getContext();
            dateView = (TextView) itemView.findViewById(R.id.tv_remindDate);
            amountView = (TextView) itemView.findViewById(R.id.tv_remindAmt);
        }
    }
}
