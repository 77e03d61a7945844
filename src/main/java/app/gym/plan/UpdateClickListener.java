/*
 * Click handler that has the PlanFragment send its batch update with the "update" action.
 */
package app.gym.plan;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    UpdateClickListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onClick(View v) {
        owner.sendBatchUpdate("update");
    }
}
