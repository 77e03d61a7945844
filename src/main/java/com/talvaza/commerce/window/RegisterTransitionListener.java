/*
 * Animation-complete callback for the register screen that starts the login activity.
 */
package com.talvaza.commerce.window;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;

class RegisterTransitionListener implements PopupMenuHelper.PopupMenuCallback {
  RegisterTransitionListener(RegisterClickListener registerClickListener) {
    this.registerClickListener = registerClickListener;
  }

  final RegisterClickListener registerClickListener;

  @Override
  public void onComplete() {
    // Stays null below API 21 (Lollipop), where startActivity(Intent, Bundle) then runs without
    // transition options.
    Bundle options = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      options = ActivityOptions.makeSceneTransitionAnimation(registerClickListener.register).toBundle();
    }
    // One startActivity call serves both API branches, unlike in ForgotPwdTransitionListener.
    registerClickListener.register.startActivity(
        new Intent(
            registerClickListener.register.getBaseContext(),
            appLogin.class),
        options);
  }
}
