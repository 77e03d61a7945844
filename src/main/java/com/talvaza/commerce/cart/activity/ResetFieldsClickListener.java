/*
 * Reset button handler that undoes a matched pincode. It hides city, state and the reset button,
 * re-enables the pincode field locked during lookup, and empties the pincode, city and state text.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class ResetFieldsClickListener implements View.OnClickListener {
    final CartDetails cartDetails;

    ResetFieldsClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(View view) {
        cartDetails.cityLayout.setVisibility(View.GONE);
        cartDetails.stateLayout.setVisibility(View.GONE);
        cartDetails.pincodeResetButton.setVisibility(View.GONE);
        cartDetails.pincodeField.setEnabled(true);
        cartDetails.pincodeField.setText("");
        cartDetails.cityField.setText("");
        cartDetails.stateField.setText("");
    }
}
