package com.talvaza.commerce.window;

import android.content.DialogInterface;

/**
 * OK button of the OTP connection error dialog; AlertDialog closes itself after the click, nothing
 * more happens.
 */
class OtpErrorDialogListener implements DialogInterface.OnClickListener {
  OtpErrorDialogListener(OtpConnectionErrorListener2 otpConnectionErrorListener) {
    this.errorListener = otpConnectionErrorListener;
  }

  final OtpConnectionErrorListener2 errorListener;

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Do Nothing...
  }
}
