/*
 * Button listener for the registration offline alert. Its empty body leaves only the dialog's own
 * dismissal.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class RegisterSubmitDialogListener implements DialogInterface.OnClickListener
{
  final RegisterSubmitClick owner;

  RegisterSubmitDialogListener(RegisterSubmitClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
