/*
 * Click handler that opens UpgradePlan's date picker on the cheque date text with the "chqdate"
 * tag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UpgradePlanClickListener implements View.OnClickListener {
    final UpgradePlan plan;

    UpgradePlanClickListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        plan.showDatePicker(plan.chequeDateText, "chqdate");
    }
}
