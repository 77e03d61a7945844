/*
 * Row click handler that reports the bound plan's id and name to the adapter's listener; with no
 * listener set, the click does nothing.
 */
package app.plan.ui;

import android.view.View;

class AssignGymClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanData planData;

    AssignGymClickListener(PlanAdapter adapter, PlanData planData) {
        this.adapter = adapter;
        this.planData = planData;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onGymSelected(planData.getId(), planData.getName());
        }
    }
}
