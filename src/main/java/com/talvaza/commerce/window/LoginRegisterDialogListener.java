package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginRegisterDialogListener implements DialogInterface.OnClickListener
{
  final LoginRegisterClick owner;

  LoginRegisterDialogListener(LoginRegisterClick paramLoginRegisterClick)
  {
    this.owner = paramLoginRegisterClick;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramWhich)
  {
  }
}
