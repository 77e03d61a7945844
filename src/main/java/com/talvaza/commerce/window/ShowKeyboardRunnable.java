/*
 * Runnable that asks the input method manager to show the soft keyboard for the given field;
 * SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardRunnable implements Runnable {
  ShowKeyboardRunnable(appForgotPwd forgotPwd, EditText editText) {
    this.forgotPwd = forgotPwd;
    this.editText = editText;
  }

  final appForgotPwd forgotPwd;
  final EditText editText;

  @Override
  public void run() {
    // Show Keyboard...
    InputMethodManager imm = (InputMethodManager) forgotPwd.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
}
