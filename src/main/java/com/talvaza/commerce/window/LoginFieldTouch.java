package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class LoginFieldTouch implements View.OnTouchListener {
    final appLogin login;

    LoginFieldTouch(appLogin paramAppLogin) {
        login = paramAppLogin;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        login.scrollToField(login.passwordField);
        return false;
    }
}
