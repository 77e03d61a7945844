/*
 * Assign-icon handler: opens the adapter's gym picker for this plan with gym type "master" and the
 * DialogAnimation window style.
 */
package app.plan.ui;

import android.view.View;

import com.talvaza.ggms.R;

class ShowGymDialogClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanData planData;

    ShowGymDialogClickListener(PlanAdapter adapter, PlanData planData) {
        this.adapter = adapter;
        this.planData = planData;
    }

    @Override
    public void onClick(View v) {
        adapter.showGymDialog("master", planData, R.style.DialogAnimation);
    }
}
