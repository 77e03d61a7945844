/*
 * On a click, plays a PopupMenuHelper animation from the clicked view on the forgot-password
 * screen, tinted with the primary color.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.other.PopupMenuHelper;

class ForgotPwdClickListener2 implements View.OnClickListener {
  ForgotPwdClickListener2(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public void onClick(View view) {
    PopupMenuHelper.PopupMenuBuilder builder =
        PopupMenuHelper.create(forgotPwd, view);
    builder.setColor(R.color.colorPrimary);
    // The callback reads forgotPwd back through this listener to open the login screen.
    builder.start(new ForgotPwdTransitionListener(this));
  }
}
