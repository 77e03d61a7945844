package com.talvaza.commerce.window;

import android.content.DialogInterface;

/**
 * OK button of the forgot-password error dialog; the dialog closes itself and nothing else
 * happens.
 */
class ForgotPwdDialogListener implements DialogInterface.OnClickListener {
  ForgotPwdDialogListener(ForgotPwdResponseListener forgotPwdResponseListener) {
    this.parentListener = forgotPwdResponseListener;
  }

  final ForgotPwdResponseListener parentListener;

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // if this button is clicked, just close
    // the dialog box and do nothing
  }
}
