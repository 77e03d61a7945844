/*
 * Scrolls the registration form to the mobile field on touch. It returns false, so the event is
 * not consumed and focus works as usual.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchTwo implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchTwo(appRegister register) {
        this.register = register;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        register.scrollToField(register.mobileField);
        return false;
    }
}
