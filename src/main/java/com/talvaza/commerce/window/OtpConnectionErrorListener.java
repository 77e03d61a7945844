/*
 * Error callback for the OTP login request. It closes the activity's progress dialog and shows a
 * non-cancelable alert with the connection message, and the alert's Ok button is handled by
 * OtpErrorDialogOkListener.
 */
package com.talvaza.commerce.window;

import android.app.AlertDialog;

import com.talvaza.ggms.R;

class OtpConnectionErrorListener implements com.android.volley.Response.ErrorListener {
    final appLoginWithOtp loginOtpActivity;

    OtpConnectionErrorListener(appLoginWithOtp activity) {
        this.loginOtpActivity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        loginOtpActivity.progressDialog.dismiss();
        AlertDialog.Builder connectionErrorAlert = new AlertDialog.Builder(loginOtpActivity);
        // Back presses and outside taps cannot dismiss the alert, so Ok is the only way to close
        // it.
        connectionErrorAlert.setCancelable(false);
        connectionErrorAlert.setMessage(R.string.conn_data);
        connectionErrorAlert.setPositiveButton("Ok", new OtpErrorDialogOkListener(this));
        AlertDialog errorAlert = connectionErrorAlert.create();
        errorAlert.show();
    }
}
