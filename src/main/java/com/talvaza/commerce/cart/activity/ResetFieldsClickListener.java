package com.talvaza.commerce.cart.activity;

import android.view.View;

/**
 * Returns the address form to its pre-lookup state: pincode, city and state are emptied, pincode
 * is editable again, and the lookup views are hidden.
 */
class ResetFieldsClickListener implements View.OnClickListener {
    final CartDetails cartDetails;

    ResetFieldsClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(View view) {
        cartDetails.dobView.setVisibility(View.GONE);
        cartDetails.startDateView.setVisibility(View.GONE);
        cartDetails.femaleRadio.setVisibility(View.GONE);
        cartDetails.dueAmountField.setEnabled(true);
        cartDetails.dueAmountField.setText("");
        cartDetails.companyGstField.setText("");
        cartDetails.taxAmountField.setText("");
    }
}
