/*
 * Callback run when the forgot-password popup animation finishes; it opens the login screen
 * through the activity held by the click listener.
 */
package com.talvaza.commerce.window;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;

class ForgotPwdTransitionListener implements PopupMenuHelper.PopupMenuCallback {
  ForgotPwdTransitionListener(ForgotPwdClickListener2 forgotPwdClickListener) {
    this.clickListener = forgotPwdClickListener;
  }

  final ForgotPwdClickListener2 clickListener;

  @Override
  public void onComplete() {
    Intent intent =
        new Intent(
            clickListener.forgotPwd.getBaseContext(),
            appLogin.class);
    // Scene transition options exist only from API 21 (Lollipop); older devices start the activity
    // with no animation bundle.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      clickListener.forgotPwd.startActivity(
          intent,
          ActivityOptions.makeSceneTransitionAnimation(clickListener.forgotPwd).toBundle());
    } else {
      clickListener.forgotPwd.startActivity(intent);
    }
  }
}
