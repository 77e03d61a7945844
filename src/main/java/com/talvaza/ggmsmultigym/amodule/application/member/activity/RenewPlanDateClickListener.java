/*
 * Opens RenewPlan's date picker for the bill date view with the key "date", where the cheque date
 * uses "chqdate".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class RenewPlanDateClickListener implements View.OnClickListener {
    final RenewPlan owner;

    RenewPlanDateClickListener(RenewPlan owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showDatePicker(owner.billDateView, "date");
    }
}
