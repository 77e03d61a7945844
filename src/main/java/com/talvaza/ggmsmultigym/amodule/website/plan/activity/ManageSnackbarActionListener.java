/*
 * Handles the "Manage" action on the success snackbar after an add. It opens the plan list and
 * finishes the add screen so back does not return to it, then applies a forward slide. It reaches
 * the activity through the response listener it was built with.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageSnackbarActionListener implements View.OnClickListener {

    final AddPlanResponseListener responseListener;

    ManageSnackbarActionListener(AddPlanResponseListener responseListener){
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(View v) {
        Intent mem = new Intent(responseListener.activity, ManagePlanActivity.class);
        responseListener.activity.startActivity(mem);
        responseListener.activity.finish();
        responseListener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
