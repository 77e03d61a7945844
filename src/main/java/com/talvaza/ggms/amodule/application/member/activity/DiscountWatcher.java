/*
 * One watcher type serves both AddOn and UpgradePlan. Each constructor wraps that screen's
 * read-then-calculate pair in a Runnable, and afterTextChanged runs it once per edit.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the screen's totals whenever the discount changes: the form is read again, then
 * the totals are worked out from it.
 */
class DiscountWatcher implements TextWatcher {
    /**
     * Set once by whichever constructor is used. It is the class's only link to the screen.
     */
    final Runnable recalculate;

    DiscountWatcher(final AddOn addOn) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                // Inputs are read before calculateTotals so the totals include this edit.
                addOn.readInputs();
                addOn.calculateTotals();
            }
        };
    }

    DiscountWatcher(final UpgradePlan upgradePlan) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                upgradePlan.readForm();
                upgradePlan.calculateAmounts();
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextWatcher calls this after every change to the field, including text set from code, so
        // each change triggers a full recalculation.
        recalculate.run();
    }
}
