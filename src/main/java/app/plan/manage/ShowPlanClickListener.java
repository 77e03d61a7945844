/*
 * Forwards a tap on a plan row's show button to the adapter's action listener as the plan's id
 * with the action "show", skipping the call when no listener is set.
 */
package app.plan.manage;

import android.view.View;

class ShowPlanClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    ShowPlanClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onAction(this.plan.getId(), "show");
        }
    }
}
