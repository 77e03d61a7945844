/*
 * Ok-button handler for the OTP connection-error alert built by OtpConnectionErrorRetryListener;
 * pressing it does nothing beyond the dialog's default dismissal.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class OtpConnectionErrorDialogListener implements DialogInterface.OnClickListener {
  OtpConnectionErrorDialogListener(OtpConnectionErrorRetryListener otpConnectionErrorRetryListener) {
    this.errorListener = otpConnectionErrorRetryListener;
  }

  final OtpConnectionErrorRetryListener errorListener;

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Do nothing...
  }
}
