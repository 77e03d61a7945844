/*
 * Discount field watcher for RenewPlan. After each edit it re-reads the form fields and then
 * recalculates, so the totals follow the latest input.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the renewal totals whenever the discount changes.
 */
class RenewPlanDiscountWatcher implements TextWatcher {
    final RenewPlan renewPlan;

    RenewPlanDiscountWatcher(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fields are read before calculateTotals runs, so the calculation sees this edit.
        renewPlan.readFormFields();
        renewPlan.calculateTotals();
    }
}
