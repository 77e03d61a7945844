/*
 * Forwards a tap on a plan row's hide icon, which the adapter shows only while the status reads
 * Showing, to its PlanActionListener.
 */
package app.ui.plan.adapter;

import app.plan.manage.PlanItem;
import android.view.View;

class PlanHideClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    PlanHideClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener with "hide" action for the plan
        if (adapter.listener != null) {
            // Sends the plan id plus "hide"; a null listener makes the tap a no-op.
            adapter.listener.onItemAction(plan.getId(), "hide");
        }
    }
}
