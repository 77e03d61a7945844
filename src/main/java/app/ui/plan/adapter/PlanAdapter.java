package app.ui.plan.adapter;

import app.plan.manage.PlanItem;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    /**
     * Kept as passed, not copied, so the adapter must be notified after the list changes.
     */
    private List<PlanItem> plans; // List of plans to display
    Context context; // Context of the adapter
    /**
     * May be null. Hide, show and delete clicks then do nothing, but edit still works.
     */
    PlanActionListener listener; // Listener for plan actions (hide, show, delete)

    // Constructor to initialize the context, plans list, and action listener
    public PlanAdapter(Context context, List<PlanItem> plans, PlanActionListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return plans.size(); // Return the total number of plans
    }

    public interface PlanActionListener {
        /**
         * action is "hide", "show" or "delete". Edit starts AddPlanActivity directly instead.
         */
        void onItemAction(String planId, String action); // Define the action that will be triggered on plan items
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanItem plan = plans.get(position); // Get the current plan item

        // Set the plan's data to the corresponding views
        holder.name.setText(plan.getName());
        holder.amount.setText(plan.getAmount());
        holder.duration.setText(plan.getDuration());
        holder.description.setText(plan.getContent());
        holder.status.setText(plan.getStatus());

        // Toggle visibility of show and hide buttons based on the status
        if (holder.status.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }

        // Set up click listeners for each action button
        holder.editButton.setOnClickListener(new PlanEditClickListener(this, plan));
        holder.hideButton.setOnClickListener(new PlanHideClickListener(this, plan));
        holder.showButton.setOnClickListener(new PlanShowClickListener(this, plan));
        holder.deleteButton.setOnClickListener(new PlanDeleteClickListener(this, plan));
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each plan item
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.witem_manage_plan_m, parent, false);
        return new PlanViewHolder(view); // Return a new ViewHolder for this item
    }

    // ViewHolder class to hold references to the views in the plan item layout
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public ImageView editButton, hideButton, showButton, deleteButton; // Action buttons
        public TextView name, amount, duration, description, status; // TextViews for plan data

        /**
         * The layout must contain all nine ids, or that field stays null and binding throws.
         */
        public PlanViewHolder(View view) {
            super(view);

            // Initialize views from the layout using their resource IDs
            name = view.findViewById(ResourceIds.p_name);
            amount = view.findViewById(ResourceIds.p_amt);
            duration = view.findViewById(ResourceIds.p_duration);
            description = view.findViewById(ResourceIds.p_desc);
            status = view.findViewById(ResourceIds.p_status);
            editButton = view.findViewById(ResourceIds.iv_edit);
            hideButton = view.findViewById(ResourceIds.iv_hide);
            showButton = view.findViewById(ResourceIds.iv_show);
            deleteButton = view.findViewById(ResourceIds.iv_delete);
        }
    }
}
