/*
 * Shows a list of PlanItem objects as RecyclerView rows, one inflated row per plan.
 * onCreateViewHolder inflates the row layout, and PlanViewHolder looks up its ten text views once.
 * onBindViewHolder then copies each item's strings into those views, joining some of them. The
 * list given to the constructor is kept by reference and read on every bind and count, so later
 * changes to it show only after the adapter is notified.
 */
package app.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    private Context context;
    private List<PlanItem> plans;

    public PlanAdapter(Context context, List<PlanItem> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout parameters but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.uitem_myplan_m, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanItem plan = plans.get(position);
        // Name and category are joined, so a name Gold with category Yoga shows as Gold (Yoga).
        holder.planName.setText(plan.getPlanName() + " (" + plan.getPlanCategory() + ")");
        holder.startDate.setText(plan.getStartDate());
        holder.planAmt.setText(plan.getPlanAmt());
        holder.endDate.setText(plan.getEndDate());
        holder.paidAmt.setText(plan.getPaidAmt());
        // Shows paid tax over total tax, so 50 and 100 become 50/100.
        holder.taxAmt.setText(plan.getTaxPaidAmt() + "/" + plan.getTaxTotalAmt());
        holder.dueAmt.setText(plan.getDueAmt());
        holder.discAmt.setText(plan.getDiscAmt());
        holder.finalAmt.setText(plan.getFinalAmt());
        // Only a tax type of 1, in any case, gets the fixed label. Any other value restores the
        // layout's own text, which a recycled holder needs because an earlier bind may have set
        // the label. The tax type must be non-null, since equalsIgnoreCase is called on it.
        if (plan.getTaxType().equalsIgnoreCase("1"))
            holder.taxType.setText("Tax Inc./Enrollment");
        else
            holder.taxType.setText(holder.defaultTaxType);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView planName, startDate, planAmt, endDate, paidAmt, taxAmt, dueAmt, discAmt, finalAmt, taxType;
        /**
         * Text the tax type view had when it was inflated, kept so onBindViewHolder can put it
         * back.
         */
        private CharSequence defaultTaxType;

        public PlanViewHolder(View view) {
            super(view);
            // Replaces the adapter's context field with the row's context.
            context = view.getContext();
            planName = (TextView) view.findViewById(ResourceIds.tv_planName);
            startDate = (TextView) view.findViewById(ResourceIds.tv_startDate);
            planAmt = (TextView) view.findViewById(ResourceIds.tv_planAmt);
            endDate = (TextView) view.findViewById(ResourceIds.tv_endDate);
            paidAmt = (TextView) view.findViewById(ResourceIds.tv_paidAmt);
            taxAmt = (TextView) view.findViewById(ResourceIds.tv_taxAmt);
            dueAmt = (TextView) view.findViewById(ResourceIds.tv_dueAmt);
            discAmt = (TextView) view.findViewById(ResourceIds.tv_discAmt);
            finalAmt = (TextView) view.findViewById(ResourceIds.tv_finalAmt);
            taxType = (TextView) view.findViewById(ResourceIds.tv_tax_type);
            defaultTaxType = taxType.getText();
        }
    }
}
