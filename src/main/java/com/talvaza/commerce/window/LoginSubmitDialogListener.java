package com.talvaza.commerce.window;

import android.content.DialogInterface;

class LoginSubmitDialogListener implements DialogInterface.OnClickListener
{
  final LoginSubmitClick owner;

  LoginSubmitDialogListener(LoginSubmitClick paramLoginSubmitClick)
  {
    this.owner = paramLoginSubmitClick;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramWhich)
  {
  }
}
