package com.talvaza.commerce.window;

import android.app.AlertDialog;

import app.shared.core.StringRes;

class OtpConnectionErrorListener implements c.b.a.t.a_2 {
    final appLoginWithOtp loginOtpActivity;

    OtpConnectionErrorListener(appLoginWithOtp activity) {
        this.loginOtpActivity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        loginOtpActivity.progressDialog.dismiss();
        AlertDialog.Builder connectionErrorAlert = new AlertDialog.Builder(loginOtpActivity);
        connectionErrorAlert.setCancelable(false);
        connectionErrorAlert.setMessage(StringRes.conn_data);
        connectionErrorAlert.setPositiveButton("Ok", new OtpErrorDialogOkListener(this));
        AlertDialog errorAlert = connectionErrorAlert.create();
        errorAlert.show();
    }
}
