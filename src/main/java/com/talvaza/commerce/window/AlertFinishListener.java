package com.talvaza.commerce.window;

import android.content.DialogInterface;

class AlertFinishListener implements DialogInterface.OnClickListener {
    final ForgotPwdClick owner;

    AlertFinishListener(ForgotPwdClick paramForgotPwdClick) {
        owner = paramForgotPwdClick;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramWhich) {
        owner.login.finish();
    }
}
