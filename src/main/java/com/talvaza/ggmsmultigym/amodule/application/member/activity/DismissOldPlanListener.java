/*
 * Click handler that closes the old-plan bottom sheet stored in the given RenewPlan's oldPlanSheet
 * field.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class DismissOldPlanListener implements View.OnClickListener {
    final RenewPlan renewPlan;

    DismissOldPlanListener(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }

    @Override
    public void onClick(View view) {
        renewPlan.oldPlanSheet.dismiss();
    }
}
