/*
 * Switches ViewMemberProfile between gym and add-on plans from a radio group, storing "gym" or
 * "pt" in defaultPlanType and updating the header text. Plans are reloaded only when extraId is
 * empty, and other checked ids change nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class PlanTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ViewMemberProfile profile;

    PlanTypeCheckListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_gym) {
            profile.defaultPlanType = "gym";
            profile.planDetailHeader.setText("GYM Plan Details");
            // With a non-empty extraId only the type and header change, and the plans already
            // shown stay.
            if (profile.extraId.equals("")){
                profile.loadPlans(profile.defaultPlanType);
            }
        } else if (checkedId == ResourceIds.rb_pt) {
            profile.defaultPlanType = "pt";
            profile.planDetailHeader.setText("Add On Plan Details");
            if (profile.extraId.equals("")){
                profile.loadPlans(profile.defaultPlanType);
            }
        }
    }
}
