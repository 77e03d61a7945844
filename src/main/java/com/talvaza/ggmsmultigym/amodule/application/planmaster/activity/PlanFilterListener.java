/*
 * Reacts to the filter radio group on ManagePlan by storing "ass" or "unass" in assignmentFilter
 * and reloading the plan list with that value.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class PlanFilterListener implements RadioGroup.OnCheckedChangeListener {
    final ManagePlan activity;

    PlanFilterListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, changes nothing.
        if (checkedId == R.id.rb_ass) {
            activity.assignmentFilter = "ass";
            activity.loadPlans(activity.assignmentFilter);
        } else if (checkedId == R.id.rb_unass) {
            activity.assignmentFilter = "unass";
            activity.loadPlans(activity.assignmentFilter);
        }
    }
}
