/*
 * Each touch on the forgot-password email field passes it to the activity's scrollToField.
 * Returning false leaves the touch unconsumed, so the field still handles it normally.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class ForgotPwdEmailTouchListener implements View.OnTouchListener {
    final appForgotPwd forgotPwdActivity;

    ForgotPwdEmailTouchListener(appForgotPwd activity) {
        this.forgotPwdActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        forgotPwdActivity.scrollToField(forgotPwdActivity.emailField);
        return false;
    }
}
