package com.talvaza.commerce.window;

import android.content.DialogInterface;

/**
 * OK button of the OTP verification failure dialog; the click only closes it.
 */
class LoginDialogListener implements DialogInterface.OnClickListener {
  LoginDialogListener(OtpVerifyResponseListener otpVerifyResponseListener) {
    this.responseListener = otpVerifyResponseListener;
  }

  final OtpVerifyResponseListener responseListener;

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // if this button is clicked, just close
    // the dialog box and do nothing
  }
}
