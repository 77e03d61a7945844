/*
 * Listener for the offline alert's button from LoginRegisterClick. It takes no action, so the
 * press only dismisses the dialog.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginRegisterDialogListener implements DialogInterface.OnClickListener
{
  final LoginRegisterClick owner;

  LoginRegisterDialogListener(LoginRegisterClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
