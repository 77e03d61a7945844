/*
 * Records the chosen discount type on RenewPlan by its position in discountTypes. Unlike the
 * add-member and add-payment listeners, it does not toggle the discount field or recompute totals.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class RenewPlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RenewPlan owner;

    RenewPlanSpinnerListener(RenewPlan owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        owner.discountType = owner.discountTypes.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
