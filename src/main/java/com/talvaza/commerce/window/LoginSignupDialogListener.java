/*
 * Button listener for the sign-up offline alert. It does nothing, so the press only dismisses the
 * dialog.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginSignupDialogListener implements DialogInterface.OnClickListener
{
  final LoginSignupClick owner;

  LoginSignupDialogListener(LoginSignupClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
