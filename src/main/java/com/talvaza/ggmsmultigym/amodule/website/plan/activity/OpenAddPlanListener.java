/*
 * Opens AddPlanActivity without a "plandata" extra, so that screen starts in add mode; the list
 * screen is not finished.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class OpenAddPlanListener implements View.OnClickListener {

    final ManagePlanActivity activity;

    OpenAddPlanListener(ManagePlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent plan = new Intent(activity, AddPlanActivity.class);
        activity.startActivity(plan);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
