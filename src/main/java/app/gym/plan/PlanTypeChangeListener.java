/*
 * Reacts to the plan-type radio group. Each of the three buttons hides the bill layout and reloads
 * plans of its own type, and only the gym choice shows the batch card.
 */
package app.gym.plan;

import android.view.View;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class PlanTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    PlanTypeChangeListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id that matches none of the three buttons falls through and changes nothing.
        switch (checkedId) {
            // Unlike pt and gym, the class case passes "class" directly and leaves owner.planType
            // as it was.
            case R.id.rb_class:
                owner.loadPlans("class");
                owner.billLayout.setVisibility(View.GONE);
                owner.batchCard.setVisibility(View.GONE);
                break;
            case R.id.rb_pt:
                owner.planType = "pt";
                owner.billLayout.setVisibility(View.GONE);
                owner.batchCard.setVisibility(View.GONE);
                owner.loadPlans(owner.planType);
                break;
            case R.id.rb_gym:
                owner.planType = "gym";
                owner.billLayout.setVisibility(View.GONE);
                owner.batchCard.setVisibility(View.VISIBLE);
                owner.loadPlans(owner.planType);
                break;
        }

    }
}
