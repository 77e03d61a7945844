package app.ui.plan.adapter;

import app.plan.manage.PlanItem;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.plan.activity.AddPlanActivity;

class PlanEditClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanItem plan;

    PlanEditClickListener(PlanAdapter adapter, PlanItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // Start AddPlanActivity to edit the plan details
        Intent intent = new Intent(adapter.context, AddPlanActivity.class);
        // The activity gets a serialized copy under "plandata", so changes made there do not reach
        // this PlanItem.
        intent.putExtra("plandata", plan); // Pass the plan data to the activity
        // Needed because adapter.context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Set the flag to create a new task
        adapter.context.startActivity(intent); // Start the activity
    }
}
