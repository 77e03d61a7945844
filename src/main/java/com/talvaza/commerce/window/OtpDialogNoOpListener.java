package com.talvaza.commerce.window;

import android.content.DialogInterface;

/**
 * OK button tied to a RegisterResponseListener dialog; the click only closes it.
 */
class OtpDialogNoOpListener implements DialogInterface.OnClickListener {
  OtpDialogNoOpListener(RegisterResponseListener registerResponseListener) {
    this.dialogListener = registerResponseListener;
  }

  final RegisterResponseListener dialogListener;

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // if this button is clicked, just close
    // the dialog box and do nothing
  }
}
