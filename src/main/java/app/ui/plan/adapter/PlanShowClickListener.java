/*
 * Forwards a tap on a plan row's show icon, visible only when the status is not Showing, to the
 * adapter's PlanActionListener.
 */
package app.ui.plan.adapter;

import app.plan.manage.PlanItem;
import android.view.View;

class PlanShowClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    PlanShowClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener with "show" action for the plan
        if (adapter.listener != null) {
            // Sends the plan id plus "show"; a null listener makes the tap a no-op.
            adapter.listener.onItemAction(plan.getId(), "show");
        }
    }
}
