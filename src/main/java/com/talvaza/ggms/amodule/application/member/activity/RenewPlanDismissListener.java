/*
 * Click handler that closes RenewPlan's bottomSheetDialog and changes no other state.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class RenewPlanDismissListener implements android.view.View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanDismissListener(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }
    public void onClick(View v) {
        this.renewPlan.bottomSheetDialog.dismiss();
    }
}
