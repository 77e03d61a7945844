package com.talvaza.commerce.window;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;

class LoginSignupNavigator implements PopupMenuHelper.PopupMenuCallback
{
  final LoginSignupClick owner;

  LoginSignupNavigator(LoginSignupClick paramLoginSignupClick)
  {
    this.owner = paramLoginSignupClick;
  }

  @Override
  public void onComplete()
  {
    Bundle localBundle = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      localBundle = ActivityOptions.makeSceneTransitionAnimation(this.owner.login).toBundle();
    }
    Activity localActivity = this.owner.login;
    Intent localIntent = new Intent(localActivity.getBaseContext(), appRegister.class);
    localActivity.startActivity(localIntent, localBundle);
  }
}
