/*
 * Opens the plan edit screen for one row, passing the whole plan as a serializable "planData"
 * extra.
 */
package app.plan.ui;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.planmaster.activity.AddPlan;

class OpenPlanEditListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanData planData;

    OpenPlanEditListener(PlanAdapter adapter, PlanData planData) {
        this.adapter = adapter;
        this.planData = planData;
    }

    @Override
    public void onClick(View v) {
        // If the listener is the other package's ManagePlan, the AddPlan from that same package is
        // started; otherwise the imported AddPlan is started.
        Intent intent = new Intent(adapter.context, adapter.listener instanceof com.talvaza.ggms.amodule.application.planmaster.activity.ManagePlan ? com.talvaza.ggms.amodule.application.planmaster.activity.AddPlan.class : AddPlan.class);
        intent.putExtra("planData", planData);
        adapter.context.startActivity(intent);
    }
}
