/*
 * Keeps the activity's planType in step with the radio group and reloads the due list for the
 * newly checked button.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class PlanTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ManageDueAmt activity;

    PlanTypeCheckedListener(ManageDueAmt due) {
        activity = due;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // IDs other than rb_gym and rb_pt change nothing. rb_pt is the last case, so it needs no
        // break.
        switch (checkedId) {
            case R.id.rb_gym:
                activity.planType = "gym";
                activity.loadDues(activity.planType);
                break;
            case R.id.rb_pt:
                activity.planType = "pt";
                activity.loadDues(activity.planType);
        }
    }
}
