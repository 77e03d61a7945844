/*
 * Scrolls the login form to the password field on any touch. Returning false leaves the event to
 * the view, so focus is handled normally.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class LoginFieldTouch implements View.OnTouchListener {
    final appLogin login;

    LoginFieldTouch(appLogin login) {
        this.login = login;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        login.scrollToField(login.passwordField);
        return false;
    }
}
