/*
 * Opens the plan edit screen for one plan when its edit button is tapped, passing the plan to that
 * screen inside the Intent.
 */
package app.plan.manage;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.plan.activity.AddPlanActivity;

class EditPlanClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    EditPlanClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter.context, AddPlanActivity.class);
        // The edit screen must read the plan back under the key "plandata".
        i.putExtra("plandata", this.plan);
        // Needed if the context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(i);
    }
}
