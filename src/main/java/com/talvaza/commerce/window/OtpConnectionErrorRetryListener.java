package com.talvaza.commerce.window;

import android.app.AlertDialog;

import com.talvaza.commerce.R;

/**
 * Same steps as OtpResendErrorListener: dismiss progress first, then show the connection
 * error dialog.
 */
class OtpConnectionErrorRetryListener implements com.android.volley.Response.ErrorListener {
  OtpConnectionErrorRetryListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    // Dismiss pd...
    verification.progressDialog.dismiss();

    // Alert Message...
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(verification);
    // Back press and outside taps cannot close this dialog; only OK does.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setMessage(R.string.conn_data);
    alertDialogBuilder.setPositiveButton("Ok", new OtpConnectionErrorDialogListener(OtpConnectionErrorRetryListener.this));

    // Show Alert Dialog...
    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
  }
}
