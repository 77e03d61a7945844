/*
 * Restarts the due list from page 1 whenever the selected plan radio changes, first storing "gym"
 * or "pt" in planType; any other checked id is ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class PlanTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ManageDueAmt activity;

    PlanTypeCheckedListener(ManageDueAmt activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == ResourceIds.rb_gym) {
            activity.planType = "gym";
            activity.loadDueList(activity.planType);
        } else if (id == ResourceIds.rb_pt) {
            activity.planType = "pt";
            activity.loadDueList(activity.planType);
        }
    }
}
