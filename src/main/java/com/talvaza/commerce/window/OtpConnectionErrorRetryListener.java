package com.talvaza.commerce.window;

import android.app.AlertDialog;

import com.talvaza.commerce.R;

/**
 * Same steps as OtpConnectionErrorListener2: dismiss progress first, then show the connection
 * error dialog.
 */
class OtpConnectionErrorRetryListener implements c.b.a.t.a_2 {
  OtpConnectionErrorRetryListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void a(c.b.a.y volleyError) {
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
