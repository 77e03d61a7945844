/*
 * Spinner handler for AddPayment. It stores the chosen discount type on the activity, reads the
 * form again and recomputes the discount, so the result uses the new type.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the chosen discount type and works the discount out again with it.
 */
class AddPaymentItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddPayment addPayment;

    AddPaymentItemSelectedListener(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes discountTypes directly, so the spinner entries must be in the same
        // order as that list.
        addPayment.discountType = addPayment.discountTypes.get(i);
        addPayment.readInputs();
        addPayment.computeDiscount();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
