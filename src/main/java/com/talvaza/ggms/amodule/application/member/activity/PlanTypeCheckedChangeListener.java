package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

/**
 * The gym / add-on switch of the profile: sets the plan type and header, and reloads the plans unless VIP.
 */
class PlanTypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final ViewMemberProfile profile;

    PlanTypeCheckedChangeListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_gym) {
            profile.defaultPlanType = "gym";
            profile.planDetailHeader.setText("GYM Plan Details");
        } else if (checkedId == R.id.rb_pt) {
            profile.defaultPlanType = "pt";
            profile.planDetailHeader.setText("Add On Plan Details");
        }
        if (profile.vipFlag.equals("")) {
            profile.loadPlans(profile.defaultPlanType);
        }
    }
}
