/*
 * Volley error callback on the OTP screen: it dismisses the progress dialog and then shows a
 * non-cancelable alert with the conn_data message and an Ok button.
 */
package com.talvaza.commerce.window;

import android.app.AlertDialog;

import com.talvaza.commerce.R;

class OtpResendErrorListener implements com.android.volley.Response.ErrorListener {
  OtpResendErrorListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    // Dismiss pd...
    verification.progressDialog.dismiss();

    // Alert Message...
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(verification);
    // Not cancelable, so back or an outside tap cannot close it; only Ok does.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setMessage(R.string.conn_data);
    alertDialogBuilder.setPositiveButton("Ok", new OtpErrorDialogListener(OtpResendErrorListener.this));

    // Show Alert Dialog...
    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
  }
}
