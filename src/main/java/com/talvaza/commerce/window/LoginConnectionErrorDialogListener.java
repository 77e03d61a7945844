/*
 * Ok-button handler for the login connection-error alert; it does nothing itself, and the dialog
 * closes by default when the button is pressed.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginConnectionErrorDialogListener implements DialogInterface.OnClickListener {
  LoginConnectionErrorDialogListener(LoginErrorListener loginErrorListener) {
    this.loginListener = loginErrorListener;
  }

  final LoginErrorListener loginListener;

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // DO NOTHING...
  }
}
