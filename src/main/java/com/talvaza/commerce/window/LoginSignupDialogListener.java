package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginSignupDialogListener implements DialogInterface.OnClickListener
{
  final LoginSignupClick owner;

  LoginSignupDialogListener(LoginSignupClick paramLoginSignupClick)
  {
    this.owner = paramLoginSignupClick;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramWhich)
  {
  }
}
