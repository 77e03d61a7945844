/*
 * Copies the chosen plan's fields into RenewPlan from parallel lists at the spinner position,
 * fills the amount box, and shows the PT expiry row only when ptDuration is non-empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class RenewPlanItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final RenewPlan plan;

    RenewPlanItemSelectedListener(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Every list is read at the same position, so each must line up with the spinner entries;
        // a shorter list makes get throw IndexOutOfBoundsException.
        this.plan.planTitle = this.plan.planNames.get(position);
        this.plan.planId = this.plan.planIds.get(position);
        this.plan.planDuration = this.plan.planAmounts.get(position);
        this.plan.ptDuration = this.plan.planDescriptions.get(position);
        this.plan.planType = this.plan.planExtras.get(position);

        // The amount text comes from planTypes at that position.
        String pAmount = this.plan.planTypes.get(position);
        this.plan.amountEdit.setText(pAmount);

        if (!this.plan.ptDuration.equals("")) {
            this.plan.ptExpiryLayout.setVisibility(View.VISIBLE);
        } else {
            this.plan.ptExpiryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
