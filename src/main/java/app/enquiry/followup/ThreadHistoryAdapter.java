/*
 * RecyclerView adapter that shows an enquiry's follow-up history, one row per FollowUpItem.
 * onCreateViewHolder inflates item_threadhistory, and the holder looks up its three TextViews
 * once. onBindViewHolder copies the log date, follow-up date and thread text of the item at that
 * position into them.
 */
package app.enquiry.followup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ThreadHistoryAdapter extends RecyclerView.Adapter<ThreadHistoryAdapter.ThreadHistoryHolder> {

    /**
     * The list is held by reference, not copied, so changes to it appear after the usual notify
     * calls.
     */
    private List<FollowUpItem> items;
    private Context context;

    public ThreadHistoryAdapter(Context context, List<FollowUpItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ThreadHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout parameters from the parent but leaves attaching
        // the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_threadhistory, parent, false);
        return new ThreadHistoryHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ThreadHistoryHolder threadHistoryHolder, int position) {
        FollowUpItem item = items.get(position);

        String createDate = item.getLogDate();
        String followupDate = item.getIfollowup();
        String followEntry = item.getInqThread();

        threadHistoryHolder.logDate.setText(createDate);
        threadHistoryHolder.followupDate.setText(followupDate);
        threadHistoryHolder.followEntry.setText(followEntry);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at each call.
        return items.size();
    }

    public class ThreadHistoryHolder extends RecyclerView.ViewHolder {

        public TextView logDate, followupDate, followEntry;

        public ThreadHistoryHolder(@NonNull View itemView) {
            super(itemView);
            // As an inner class, the holder writes the adapter's context field, replacing it with
            // the row view's context.
            context = itemView.getContext();

            logDate       = (TextView)itemView.findViewById(R.id.tv_logDate);
            followupDate  = (TextView)itemView.findViewById(R.id.tv_followup_date);
            followEntry   = (TextView)itemView.findViewById(R.id.tv_followEntry);
        }
    }
}
