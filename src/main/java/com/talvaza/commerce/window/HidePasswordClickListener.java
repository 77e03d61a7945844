/*
 * Masks the login password again and swaps the icons so only the show-password icon is visible.
 */
package com.talvaza.commerce.window;

import android.text.InputType;
import android.view.View;

class HidePasswordClickListener implements View.OnClickListener {
  HidePasswordClickListener(appLogin login) {
    this.login = login;
  }

  final appLogin login;

  @Override
  public void onClick(View view) {
    // Password visibility...
    login.passwordField.setInputType(InputType.TYPE_CLASS_TEXT |
        InputType.TYPE_TEXT_VARIATION_PASSWORD);
    login.hidePasswordIcon.setVisibility(View.GONE);
    login.showPasswordIcon.setVisibility(View.VISIBLE);
    // Puts the cursor after the last character so typing continues at the end.
    login.passwordField.setSelection(login.passwordField.getText().length());
  }
}
