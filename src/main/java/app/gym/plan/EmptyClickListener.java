/*
 * View click handler whose onClick body is empty, so a click on its view does nothing here.
 */
package app.gym.plan;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    EmptyClickListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onClick(View v) {

    }
}
