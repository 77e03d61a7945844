package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchFour implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchFour(appRegister paramAppRegister) {
        register = paramAppRegister;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        register.scrollToField(register.passwordField);
        return false;
    }
}
