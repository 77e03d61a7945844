/*
 * Touch handler for the first address line field that asks CartDetails.postShowKeyboard to bring
 * up the keyboard for it. Returning false lets the field still handle the touch.
 */
package com.talvaza.commerce.cart.activity;

import android.view.MotionEvent;
import android.view.View;

class FirstFieldTouchListener implements View.OnTouchListener {
    final CartDetails cartDetails;

    FirstFieldTouchListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CartDetails.postShowKeyboard(cartDetails, cartDetails.line1Field);
        return false;
    }
}
