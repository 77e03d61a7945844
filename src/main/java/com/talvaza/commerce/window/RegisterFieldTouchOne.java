/*
 * Brings the name field into view through scrollToField on touch. It does not consume the event,
 * so focus and cursor placement still happen.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchOne implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchOne(appRegister register) {
        this.register = register;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        register.scrollToField(register.nameField);
        return false;
    }
}
