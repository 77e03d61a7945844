/*
 * Touch handler for the contact number field that asks CartDetails.postShowKeyboard to bring up
 * the keyboard for it. Returning false lets the field still handle the touch itself.
 */
package com.talvaza.commerce.cart.activity;

import android.view.MotionEvent;
import android.view.View;

class EighthFieldTouchListener implements View.OnTouchListener {
    final CartDetails cartDetails;

    EighthFieldTouchListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CartDetails.postShowKeyboard(cartDetails, cartDetails.contactNumberField);
        return false;
    }
}
