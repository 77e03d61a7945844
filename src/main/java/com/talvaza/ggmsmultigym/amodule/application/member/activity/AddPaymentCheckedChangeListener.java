/*
 * Re-reads AddPayment's inputs and recalculates totals on any checked change. The button and its
 * new state are ignored, so the totals come from the form alone.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

    class AddPaymentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final AddPayment addPayment;

        AddPaymentCheckedChangeListener(AddPayment addPayment) {
            this.addPayment = addPayment;
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.addPayment.readInputs();
            this.addPayment.recalculateTotals();
        }
    }
