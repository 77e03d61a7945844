/*
 * Offline-alert button listener for LoginSubmitClick. Its empty body means a press just closes the
 * dialog.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginSubmitDialogListener implements DialogInterface.OnClickListener
{
  final LoginSubmitClick owner;

  LoginSubmitDialogListener(LoginSubmitClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
