/*
 * Binds a list of plans to rows in a RecyclerView, filling in each plan's name, amount, duration,
 * description and status. Each bind attaches four small listener objects that read the adapter's
 * context and action listener. Edit starts the plan editing screen directly. Show, hide and delete
 * are reported back through PlanActionListener as the plan id plus an action string. The list is
 * kept by reference, so the caller changes it and then notifies the adapter.
 */
package app.plan.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    /**
     * Package-visible so EditPlanClickListener can start the edit screen with it.
     */
    Context context;
    private List<PlanItem> items;
    /**
     * May be null; the show, hide and delete listeners check for null before calling it.
     */
    PlanActionListener listener;

    public interface PlanActionListener {
        /**
         * The click listeners in this package pass the plan's id and one of "show", "hide" or
         * "delete".
         */
        void onAction(String id, String action);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView descText;
        public ImageView deleteButton;
        public TextView durationText;
        public ImageView editButton;
        public ImageView hideButton;
        public TextView nameText;
        public TextView statusText;
        public ImageView showButton;

        /**
         * Each child view is looked up once here instead of on every bind.
         */
        public PlanViewHolder(View v) {
            super(v);
            this.nameText = (TextView) v.findViewById(R.id.p_name);
            this.amountText = (TextView) v.findViewById(R.id.p_amt);
            this.durationText = (TextView) v.findViewById(R.id.p_duration);
            this.descText = (TextView) v.findViewById(R.id.p_desc);
            this.statusText = (TextView) v.findViewById(R.id.p_status);
            this.editButton = (ImageView) v.findViewById(R.id.iv_edit);
            this.hideButton = (ImageView) v.findViewById(R.id.iv_hide);
            this.showButton = (ImageView) v.findViewById(R.id.iv_show);
            this.deleteButton = (ImageView) v.findViewById(R.id.iv_delete);
        }
    }

    public PlanAdapter(Context context, List<PlanItem> itemList, PlanActionListener pActionListener) {
        this.context = context;
        this.items = itemList;
        this.listener = pActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        // Every field, visibility and listener is set on each bind because holders are reused, so
        // nothing from a previously shown plan remains.
        PlanItem item = this.items.get(position);
        holder.nameText.setText(item.getName());
        holder.amountText.setText(item.getAmount());
        holder.durationText.setText(item.getDuration());
        holder.descText.setText(item.getContent());
        holder.statusText.setText(item.getStatus());
        // Uses the status text just set: only the exact string "Showing" hides the Show button and
        // shows Hide. Any other status does the reverse, so exactly one of the two is visible.
        if (holder.statusText.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // Each listener captures the plan bound now, so a tap acts on the plan this row currently
        // shows.
        holder.editButton.setOnClickListener(new EditPlanClickListener(this, item));
        holder.hideButton.setOnClickListener(new HidePlanClickListener(this, item));
        holder.showButton.setOnClickListener(new ShowPlanClickListener(this, item));
        holder.deleteButton.setOnClickListener(new DeletePlanClickListener(this, item));
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.witem_manage_plan, parent, false));
    }
}
