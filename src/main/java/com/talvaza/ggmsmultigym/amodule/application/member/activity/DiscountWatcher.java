/*
 * One TextWatcher class serves three membership screens: AddMember, AddOn and UpgradePlan. Each
 * constructor wraps its screen's own pair of calls in a Runnable, and afterTextChanged runs it.
 * The screens use different method names, so the read step always comes before the totals step.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the screen's totals whenever the discount changes: the form is read again, then
 * the totals are worked out from it.
 */
class DiscountWatcher implements TextWatcher {
    /**
     * Chosen by the constructor and fixed for the life of the watcher, so afterTextChanged needs
     * no check of which screen it belongs to.
     */
    final Runnable recalculate;

    DiscountWatcher(final AddMember addMember) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                // AddMember names its steps collectFormInput and calculateTotals, unlike the other
                // screens, and the form is still read first.
                addMember.collectFormInput();
                addMember.calculateTotals();
            }
        };
    }

    DiscountWatcher(final AddOn addOn) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                addOn.readInputs();
                addOn.calculateTotals();
            }
        };
    }

    DiscountWatcher(final UpgradePlan upgradePlan) {
        this.recalculate = new Runnable() {
            @Override
            public void run() {
                upgradePlan.readInputs();
                upgradePlan.recalculateTotals();
            }
        };
    }

    /**
     * No work is done before or during the change; the totals update only once the edit is
     * complete.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Called after the edit has been applied, so the discount text the screen reads already
        // holds the new value.
        recalculate.run();
    }
}
