/*
 * Displays a follow-up history list, one row per ThreadEntry, with its log date, follow-up date
 * and entry text. ThreadLoadListener creates a new instance for each history reply and passes in
 * EnquiryAdapter's threads list, which this adapter reads directly without copying.
 */
package app.enquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ThreadHistoryAdapter extends RecyclerView.Adapter<ThreadHistoryAdapter.ThreadHistoryViewHolder> {

    /**
     * The same list object as EnquiryAdapter.threads; its size is the row count.
     */
    private List<ThreadEntry> ThreadHistory;
    private Context context;

    public ThreadHistoryAdapter(Context context, List<ThreadEntry> ThreadHistory) {
        this.context = context;
        this.ThreadHistory = ThreadHistory;
    }

    @Override
    public void onBindViewHolder(ThreadHistoryViewHolder holder, int position) {

        // Values are shown as received; a null field shows as empty text.
        final ThreadEntry ThreadEntry = ThreadHistory.get(position);
        holder.logDateView.setText(ThreadEntry.getLogDate());
        holder.followupDateView.setText(ThreadEntry.getFollowupDate());
        holder.threadTextView.setText(ThreadEntry.getThreadText());

    }

    @Override
    public ThreadHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_threadhistory_m, parent, false);
        return new ThreadHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ThreadHistory.size();
    }

    public class ThreadHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView logDateView;
        public TextView followupDateView;
        public TextView threadTextView;


        public ThreadHistoryViewHolder(View itemView) {
            super(itemView);

            // Replaces the adapter's context with this row's context.
            context = itemView.getContext();

            logDateView = (TextView) itemView.findViewById(R.id.tv_logDate);
            followupDateView = (TextView) itemView.findViewById(R.id.tv_followup_date);
            threadTextView = (TextView) itemView.findViewById(R.id.tv_followEntry);

        }
    }
}
