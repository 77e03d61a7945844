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

  ForgotPwdNavigator(ForgotPwdClick paramForgotPwdClick)
  {
    this.owner = paramForgotPwdClick;
  }

  @Override
  public void onComplete()
  {
    Bundle localBundle = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      localBundle = ActivityOptions.makeSceneTransitionAnimation(this.owner.login).toBundle();
    }
    Activity localActivity = this.owner.login;
    Intent localIntent = new Intent(localActivity.getBaseContext(), appForgotPwd.class);
    localActivity.startActivity(localIntent, localBundle);
  }
}
