/*
 * Completion callback for the popup started by ForgotPwdClickListener. It reaches the
 * forgot-password activity through the listener's owner field and starts the appLogin screen from
 * it.
 */
package com.talvaza.commerce.window;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;

class OpenLoginAction implements PopupMenuHelper.PopupMenuCallback {
    final ForgotPwdClickListener listener;

    OpenLoginAction(ForgotPwdClickListener forgotPwdClickListener) {
        this.listener = forgotPwdClickListener;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.listener.owner).toBundle();
        }
        Activity activity = this.listener.owner;
        // The intent is built on the base context but started from the activity itself, so it
        // needs no new-task flag.
        activity.startActivity(new Intent(activity.getBaseContext(), appLogin.class));
    }
}
