package com.talvaza.commerce.window;

import android.content.DialogInterface;

class RegisterSubmitDialogListener implements DialogInterface.OnClickListener
{
  final RegisterSubmitClick owner;

  RegisterSubmitDialogListener(RegisterSubmitClick paramRegisterSubmitClick)
  {
    this.owner = paramRegisterSubmitClick;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramWhich)
  {
  }
}
