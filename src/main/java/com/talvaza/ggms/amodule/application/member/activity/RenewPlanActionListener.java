/*
 * Submit handler of the renew screen. It reads the form fields, computes totals and validates the
 * form, in that fixed order.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class RenewPlanActionListener implements View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanActionListener(RenewPlan renewplan)
    {
        renewPlan = renewplan;
    }

    @Override
    public void onClick(View view)
    {
        renewPlan.readFormFields();
        renewPlan.calculateTotals();
        renewPlan.validateForm();
    }

}
