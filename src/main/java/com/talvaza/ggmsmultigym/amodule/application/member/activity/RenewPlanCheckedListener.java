/*
 * On any check change in the RenewPlan screen, reads the form fields first and then recalculates
 * totals, so the totals use the current field values.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

class RenewPlanCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final RenewPlan renewPlan;

    RenewPlanCheckedListener(final RenewPlan renewPlan ){
        this.renewPlan = renewPlan;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        renewPlan.readFormFields();
        renewPlan.recalculateTotals();

    }

}
