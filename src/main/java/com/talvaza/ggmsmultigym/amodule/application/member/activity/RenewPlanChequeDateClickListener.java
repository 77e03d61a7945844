/*
 * Opens RenewPlan's date picker for the cheque date view with the key "chqdate", where the bill
 * date uses "date".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class RenewPlanChequeDateClickListener implements View.OnClickListener {
    final RenewPlan owner;

    RenewPlanChequeDateClickListener(RenewPlan owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showDatePicker(owner.chequeDateView, "chqdate");
    }
}
