/*
 * Reacts to a discount type choice on AddMember by storing it, enabling the discount field only
 * for a real type, and recomputing the totals.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddMemberDiscountSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddMember owner;

    AddMemberDiscountSpinnerListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        owner.discountType = owner.discountTypeItems.get(i);

        // The placeholder entry, matched case-insensitively, disables discount input.
        if (owner.discountType.equalsIgnoreCase("Discount Type")) {
            owner.discountField.setEnabled(false);
        } else {
            owner.discountField.setEnabled(true);
        }

        // Inputs are re-read before totals are computed, so the new type and the current field
        // values are both used.
        owner.collectFormInput();
        owner.calculateTotals();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
