/*
 * Reveals the login password by switching to plain text input, then swaps the icons so only the
 * hide-password icon shows.
 */
package com.talvaza.commerce.window;

import android.text.InputType;
import android.view.View;

class ShowPasswordClickListener implements View.OnClickListener {
  ShowPasswordClickListener(appLogin login) {
    this.login = login;
  }

  final appLogin login;

  @Override
  public void onClick(View view) {
    // Password visibility...
    login.passwordField.setInputType(InputType.TYPE_CLASS_TEXT);
    login.showPasswordIcon.setVisibility(View.GONE);
    login.hidePasswordIcon.setVisibility(View.VISIBLE);
    // Keeps the cursor after the last character once the input type changes.
    login.passwordField.setSelection(login.passwordField.getText().length());
  }
}
