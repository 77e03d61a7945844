package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardRunnable implements Runnable {

    /**
     * Creates a runnable that shows the soft keyboard for the given field.
     *
     * @param cartDetails the cart details
     * @param coupon      the coupon
     */
    ShowKeyboardRunnable(CartDetails cartDetails, EditText coupon) {
        this.cartDetails = cartDetails;
        this.inputField = coupon;
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT, which marks the request as not made explicitly by
     * the user, so the system may leave the keyboard hidden.
     */
    @Override
    public void run() {
        ((InputMethodManager)cartDetails.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
    }

    final CartDetails cartDetails;
    final EditText inputField;
}
