/*
 * Click listener that opens RenewPlan.openDatePicker on the cheque date view, passing the tag
 * "chqdate".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class RenewPlanChequeDateClick implements View.OnClickListener {
   final RenewPlan owner;
   RenewPlanChequeDateClick(RenewPlan owner) {
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        RenewPlan.openDatePicker(owner, owner.chequeDateView,"chqdate");
    }
}
