package app.ui.plan.adapter;

import app.plan.manage.PlanItem;
import android.view.View;

class PlanDeleteClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    PlanDeleteClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener with the "delete" action for the plan
        if (adapter.listener != null) {
            // Deletion is left to the listener. The plans list is not changed here, and a null
            // listener ignores the click.
            adapter.listener.onItemAction(plan.getId(), "delete");
        }
    }
}
