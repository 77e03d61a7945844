/*
 * Reacts to the plan type radio buttons. The bill section is hidden first, then each choice sets
 * the batch card and reloads through loadPlans.
 */
package app.member.plan;

import android.view.View;
import android.widget.RadioGroup;

import app.resources.ResourceIds;

/**
 * Switches the list between gym plans, PT plans and the class schedule; only gym plans show the
 * batch card.
 */
class PlanTypeChange implements RadioGroup.OnCheckedChangeListener {
    private final PlanFragment fragment;

    PlanTypeChange(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.billLayout.setVisibility(View.GONE);
        // An id other than the three buttons only hides the bill section.
        if (checkedId == ResourceIds.rb_class) {
            fragment.batchCard.setVisibility(View.GONE);
            // planType is not changed here, so a later reload that uses planType fetches the last
            // gym or PT list, not the schedule.
            fragment.loadPlans("class");
        } else if (checkedId == ResourceIds.rb_pt) {
            fragment.planType = "pt";
            fragment.batchCard.setVisibility(View.GONE);
            fragment.loadPlans(fragment.planType);
        } else if (checkedId == ResourceIds.rb_gym) {
            fragment.planType = "gym";
            fragment.batchCard.setVisibility(View.VISIBLE);
            fragment.loadPlans(fragment.planType);
        }
    }
}
