/*
 * Binds batch items to rows of one layout, with the role deciding which controls appear. "member"
 * hides both actions and the request link, "memberlog" shows the request link only while seats
 * remain, and any other role shows the action row. onCreateViewHolder reloads the permission
 * string from the "appSession" preferences before building each holder, because the holder's
 * constructor uses it to show edit and delete. Binding shows the name with its limit, clamps
 * availability at zero and turns 24-hour times into 12-hour ones. Per-row click listeners either
 * open AddBatch or report "delete", "req" or "select" to the BatchActionListener.
 */
package app.batch.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.BatchViewHolder> {

    /**
     * Replaced by the constructor's argument; a null role would throw at the first
     * equalsIgnoreCase.
     */
    String userRole = "";
    private List<BatchItem> batches;
    /**
     * Package-private so the click listeners can call it; it may be null, and each listener checks
     * before calling.
     */
    BatchActionListener listener;
    Context context;
    /**
     * Must be assigned before any BatchViewHolder is built, since its constructor calls contains
     * on it.
     */
    private String userPermissions;

    public interface BatchActionListener {
        /**
         * The action is one of "delete", "req" or "select", sent by the matching click listener.
         */
        void onAction(BatchItem item, String action);
    }

    public BatchAdapter(Context context, List<BatchItem> batches, BatchActionListener listener, String role) {
        this.context = context;
        this.batches = batches;
        this.listener = listener;
        this.userRole = role;

    }

    @NonNull
    @Override
    public BatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SharedPreferences sp = this.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userPermissions = sp.getString("userPermission", "");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_batch, parent, false);
        return new BatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BatchViewHolder holder, int position) {
        BatchItem item = batches.get(position);
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        // Example: "18:30" read with HH:mm is written back by hh:mm a as "06:30 PM", with the
        // AM/PM marker from the default locale.
        SimpleDateFormat inputTime = new SimpleDateFormat("HH:mm");

        // Visibility is reset on every bind because holders are recycled between rows.
        if (this.userRole.equalsIgnoreCase("member")) {
            holder.actionLayout.setVisibility(View.GONE);
            holder.requestView.setVisibility(View.GONE);

        } else if (this.userRole.equalsIgnoreCase("memberlog")) {
            holder.requestView.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);

        } else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.requestView.setVisibility(View.GONE);
        }

        // Overrides the request visibility set above. Available "2" shows the link, while "0.5",
        // "-1" or "NA" hide it.
        if (this.userRole.equalsIgnoreCase("memberlog")) {
            if (item.getAvailable().matches("-?\\d+(\\.\\d+)?")) {
                if (Double.parseDouble(item.getAvailable()) >= 1) {
                    holder.requestView.setVisibility(View.VISIBLE);
                } else {
                    holder.requestView.setVisibility(View.GONE);
                }
            } else {
                holder.requestView.setVisibility(View.GONE);
            }
        }

        String batchLimit = item.getLimit();
        String trueBatchLimit = null;
        // The regex accepts an optional minus, digits and an optional decimal fraction. Limit "20"
        // on "Yoga" gives "Yoga (20)", and a non-numeric limit shows the name alone. A null limit
        // throws.
        if (batchLimit.matches("-?\\d+(\\.\\d+)?")) {
            trueBatchLimit = item.getLimit();
            holder.batchNameView.setText(item.getName() + " (" + trueBatchLimit + ")");
        } else {
            holder.batchNameView.setText(item.getName());
        }

        String batchAvail = item.getAvailable();
        String trueBatchAvail = null;
        if (batchAvail.matches("-?\\d+(\\.\\d+)?")) {

            Double availVal = Double.parseDouble(item.getAvailable());
            // Negative counts are shown as "0": "-2" shows "0", "5" shows "5", and a non-numeric
            // value shows "NA".
            if (availVal < (double) 0) {
                trueBatchAvail = "0";
                holder.availView.setText(trueBatchAvail);
            } else {
                trueBatchAvail = item.getAvailable();
                holder.availView.setText(trueBatchAvail);
            }
        } else {
            trueBatchAvail = "NA";
            holder.availView.setText(trueBatchAvail);

        }

        // "00:00" or an empty string at either end is treated as no time set, so a real midnight
        // start also shows "NA".
        if (item.getFromTime().equalsIgnoreCase("00:00") || item.getToTime().equalsIgnoreCase("00:00") || item.getFromTime().equalsIgnoreCase("") || item.getToTime().equalsIgnoreCase("")) {
            holder.timeView.setText("NA");
        } else {
            Date fromDate;
            Date toDate;
            try {
                fromDate = inputTime.parse(item.getFromTime());
                toDate = inputTime.parse(item.getToTime());

                holder.timeView.setText(df.format(fromDate) + " to " + df.format(toDate));
            } catch (ParseException e) {
                // If either time fails to parse, the raw stored strings are shown instead.
                holder.timeView.setText(item.getFromTime() + " to " + item.getToTime());
            }
        }

        // Listeners are rebuilt on each bind so a recycled row acts on its current item.
        holder.editButton.setOnClickListener(new AddBatchClickListener(this, item));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item));
        holder.mainLayout.setOnClickListener(new SelectClickListener(this, item));
        holder.requestView.setOnClickListener(new RequestClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    public class BatchViewHolder extends RecyclerView.ViewHolder {
        TextView batchNameView, availView, timeView, requestView;
        LinearLayout mainLayout, actionLayout;
        ImageView editButton, deleteButton;

        public BatchViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's context, which AddBatchClickListener later uses to start
            // the edit screen.
            context = itemView.getContext();
            batchNameView = itemView.findViewById(R.id.tv_batchname);
            availView = itemView.findViewById(R.id.tv_batchavail);
            timeView = itemView.findViewById(R.id.tv_batchtime);
            requestView = itemView.findViewById(R.id.tv_reqnow);
            requestView.setVisibility(View.GONE);
            mainLayout = itemView.findViewById(R.id.llmain);
            actionLayout = itemView.findViewById(R.id.llaction);
            actionLayout.setVisibility(View.GONE);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            // Edit and delete start hidden and show only for roles other than "memberlog" whose
            // permission string contains the code wrapped in commas. With
            // ",view_batch,edit_batch," only edit shows, and a first or last entry matches only if
            // the stored string has a comma on that side too. These are set once per holder, not
            // per bind.
            deleteButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            if (!userRole.equalsIgnoreCase("memberlog")) {
                if (userPermissions.contains(",edit_batch,")) {
                    editButton.setVisibility(View.VISIBLE);
                }
                if (userPermissions.contains(",delete_batch,")) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }

        }

    }

}
