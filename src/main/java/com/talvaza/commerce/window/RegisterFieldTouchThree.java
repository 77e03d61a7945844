/*
 * Scrolls to the email field whenever the attached view is touched. It returns false, so the view
 * still handles the touch itself.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchThree implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchThree(appRegister register) {
        this.register = register;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        register.scrollToField(register.emailField);
        return false;
    }
}
