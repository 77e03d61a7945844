/*
 * Save button handler for AddPayment. It reads the form inputs, then validates a new payment when
 * action is "add"; otherwise it recalculates the totals and validates an edit.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class PaymentSaveClickListener implements View.OnClickListener {

    final AddPayment payment;
    PaymentSaveClickListener(AddPayment activityFunc){
        payment=activityFunc;
    }

    @Override
    public void onClick(View view) {
        // Inputs are read first, so both validation paths see the current form values.
        payment.readInputs();
        if (payment.action.equals("add")){
            payment.validateAddPayment();
        } else {
            // Only the edit path recalculates before validating.
            payment.recalculateTotals();
            payment.validateEditPayment();
        }
    }
}
