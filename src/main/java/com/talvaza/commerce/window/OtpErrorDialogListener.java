/*
 * Ok-button handler for the alert from OtpResendErrorListener; it takes no action, so pressing Ok
 * just dismisses the dialog.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class OtpErrorDialogListener implements DialogInterface.OnClickListener {
  OtpErrorDialogListener(OtpResendErrorListener otpConnectionErrorListener) {
    this.errorListener = otpConnectionErrorListener;
  }

  final OtpResendErrorListener errorListener;

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Do Nothing...
  }
}
