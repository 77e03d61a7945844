/*
 * Calls dismiss on UpgradePlan's oldPlanSheet when its view is tapped, and does nothing else.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UpgradePlanDismissListener implements View.OnClickListener {
    final UpgradePlan outer;

    UpgradePlanDismissListener(UpgradePlan upgradePlan) {
        outer = upgradePlan;
    }

    public void onClick(View v) {
        outer.oldPlanSheet.dismiss();
    }
}
