package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchOne implements View.OnTouchListener {
    final appRegister register;

    RegisterFieldTouchOne(appRegister paramAppRegister) {
        register = paramAppRegister;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        register.scrollToField(register.nameField);
        return false;
    }
}
