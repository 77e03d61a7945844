/*
 * Click handler that opens the AddPlan screen, using the activity held in its NoPlanErrorListener
 * host's member field as both the Intent context and the starter.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.application.planmaster.activity.AddPlan;

class AddPlanClickListener implements View.OnClickListener {

    final NoPlanErrorListener host;
    AddPlanClickListener(NoPlanErrorListener activityFunc){
        host=activityFunc;
    }

    @Override
    public void onClick(View view) {
        Intent goto_plan = new Intent(host.member, AddPlan.class);
        host.member.startActivity(goto_plan);
        // The slide-right-in, slide-left-out pair must come right after startActivity to apply to
        // this transition.
        host.member.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
