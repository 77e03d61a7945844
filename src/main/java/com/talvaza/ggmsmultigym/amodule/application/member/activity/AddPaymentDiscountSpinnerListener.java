/*
 * Reacts to a discount type choice on AddPayment by storing it, enabling the discount field only
 * for a real type, and recomputing the totals.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddPaymentDiscountSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddPayment owner;

    AddPaymentDiscountSpinnerListener(AddPayment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        owner.discountType = owner.discountTypes.get(i);

        // The placeholder entry, matched case-insensitively, disables discount input.
        if (owner.discountType.equalsIgnoreCase("Discount Type")) {
            owner.discountGivenView.setEnabled(false);
        } else {
            owner.discountGivenView.setEnabled(true);
        }

        // Inputs are re-read before totals are recalculated, so the new type and the current field
        // values are both used.
        owner.readInputs();
        owner.recalculateTotals();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
