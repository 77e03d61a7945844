package common.core.base.app.main.plan.list;

import android.content.Context;
import android.view.View;

import app.resources.ResourceIds;

import java.util.List;

/**
 * The single-gym plan master list: app.plan.ui.PlanAdapter's rows, edit and delete, without the
 * assign-to-gym icon, which only the multi-gym app has gyms for.
 */
public class PlanAdapter extends app.plan.ui.PlanAdapter {

    /**
     * A delete arrives as onDeleteRequested with the plan's id and name.
     */
    public interface ActionListener extends GymSelectListener {
        void onDeleteRequested(String planId, String planName);

        @Override
        default void onGymSelected(String id, String name) {
            onDeleteRequested(id, name);
        }
    }

    public PlanAdapter(Context context, List<PlanModel> plans, ActionListener listener) {
        super(context, plans, listener);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(ResourceIds.iv_assign).setVisibility(View.GONE);
    }
}
