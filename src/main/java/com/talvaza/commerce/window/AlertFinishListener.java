/*
 * Finishes the appLogin activity when the button of the offline alert built by ForgotPwdClick is
 * pressed.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class AlertFinishListener implements DialogInterface.OnClickListener {
    final ForgotPwdClick owner;

    AlertFinishListener(ForgotPwdClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.login.finish();
    }
}
