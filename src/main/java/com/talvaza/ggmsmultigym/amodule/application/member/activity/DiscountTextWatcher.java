/*
 * One TextWatcher class serves two payment screens, AddPayment and RenewPlan. Each constructor
 * captures its screen in a Runnable, and afterTextChanged runs that Runnable, so each screen keeps
 * its own read-then-recalculate pair.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the screen's totals whenever the discount changes: the form is read again, then
 * the totals are worked out from it.
 */
class DiscountTextWatcher implements TextWatcher {
    /**
     * Set once by whichever constructor built the watcher and never replaced, so one instance
     * always drives the same screen.
     */
    final Runnable recalculate;

    DiscountTextWatcher(final AddPayment addPayment) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                addPayment.readInputs();
                addPayment.recalculateTotals();
            }
        };
    }

    DiscountTextWatcher(final RenewPlan renewPlan) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                renewPlan.readFormFields();
                renewPlan.recalculateTotals();
            }
        };
    }

    /**
     * Left empty because only the finished edit matters; the totals are not recomputed while the
     * text is still changing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs once the new text is already in the Editable, so the screen's read step picks up
        // the discount just typed.
        recalculate.run();
    }
}
