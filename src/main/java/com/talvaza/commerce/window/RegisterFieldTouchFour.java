/*
 * Scrolls the registration form to the password field when touched. Returning false lets the touch
 * continue to the view's own handling.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchFour implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchFour(appRegister register) {
        this.register = register;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        register.scrollToField(register.passwordField);
        return false;
    }
}
