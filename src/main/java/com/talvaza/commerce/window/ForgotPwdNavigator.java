/*
 * Opens appForgotPwd from the login activity when the PopupMenuHelper run started by
 * ForgotPwdClick completes.
 */
package com.talvaza.commerce.window;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;

class ForgotPwdNavigator implements PopupMenuHelper.PopupMenuCallback
{
  final ForgotPwdClick owner;

  ForgotPwdNavigator(ForgotPwdClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onComplete()
  {
    Bundle options = null;
    // Scene-transition options exist only from Lollipop on. On earlier versions options stays
    // null, and startActivity uses the default launch animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      options = ActivityOptions.makeSceneTransitionAnimation(this.owner.login).toBundle();
    }
    Activity activity = this.owner.login;
    Intent intent = new Intent(activity.getBaseContext(), appForgotPwd.class);
    activity.startActivity(intent, options);
  }
}
