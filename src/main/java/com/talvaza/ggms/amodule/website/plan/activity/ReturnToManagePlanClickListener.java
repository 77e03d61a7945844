/*
 * Leaves AddPlanActivity for the plan list. It reaches the activity through the
 * AddPlanResponseListener it was given, starts ManagePlanActivity, finishes the add screen and
 * applies the slide-in-right animation.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ReturnToManagePlanClickListener implements View.OnClickListener {
  final AddPlanResponseListener responseListener;

  ReturnToManagePlanClickListener(AddPlanResponseListener responseListener) {
    this.responseListener = responseListener;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(responseListener.activity, ManagePlanActivity.class);
    responseListener.activity.startActivity(intent);
    responseListener.activity.finish();
    responseListener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}
