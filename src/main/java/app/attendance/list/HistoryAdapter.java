/*
 * Binds attendance history records to rows of a single layout, copying name, contact, in-time,
 * date and status straight into text views with no role checks or formatting. The inner holder
 * looks up the five views once and, like the attendance adapter's holder, replaces the adapter's
 * context with its item view's context.
 */
package app.attendance.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference; getItemCount and binding both read it directly, so its size sets the row
     * count.
     */
    private List<HistoryRecord> records;
    private Context context;

    public HistoryAdapter(Context context, List<HistoryRecord> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attandance_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HistoryViewHolder holder, int position) {
        // Each value is shown as stored; a null value clears that text view rather than showing a
        // placeholder.
        HistoryRecord item = records.get(position);
        holder.nameView.setText(item.getName());
        holder.contactView.setText(item.getContact());
        holder.inTimeView.setText(item.getInTime());
        holder.dateView.setText(item.getDate());
        holder.statusView.setText(item.getStatus());
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, contactView, inTimeView, dateView, statusView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // Overwrites the outer adapter's context, which is possible only because this holder
            // is an inner class.
            context = itemView.getContext();

            nameView = itemView.findViewById(R.id.d_name);
            contactView = itemView.findViewById(R.id.d_contact_number);
            inTimeView = itemView.findViewById(R.id.tv_intime);
            dateView = itemView.findViewById(R.id.tv_date);
            statusView = itemView.findViewById(R.id.tv_status);

        }
    }
}
