package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchTwo implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchTwo(appRegister paramAppRegister) {
        register = paramAppRegister;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        register.scrollToField(register.mobileField);
        return false;
    }
}
