package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchThree implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchThree(appRegister paramAppRegister) {
        register = paramAppRegister;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        register.scrollToField(register.emailField);
        return false;
    }
}
