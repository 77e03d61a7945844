/*
 * Touch handler that scrolls the login activity to userIdField on every touch event; returning
 * false leaves the event unconsumed, so the touched view still handles it normally.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener implements View.OnTouchListener {
    final appLogin loginActivity;

    LoginTouchListener(appLogin activity) {
        this.loginActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        loginActivity.scrollToField(loginActivity.userIdField);
        return false;
    }
}
