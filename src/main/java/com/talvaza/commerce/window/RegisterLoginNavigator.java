package com.talvaza.commerce.window;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;

class RegisterLoginNavigator implements PopupMenuHelper.PopupMenuCallback
{
  final RegisterLoginClick owner;

  RegisterLoginNavigator(RegisterLoginClick paramRegisterLoginClick)
  {
    this.owner = paramRegisterLoginClick;
  }

  @Override
  public void onComplete()
  {
    Bundle localBundle = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      localBundle = ActivityOptions.makeSceneTransitionAnimation(this.owner.register).toBundle();
    }
    Activity localActivity = this.owner.register;
    Intent localIntent = new Intent(localActivity.getBaseContext(), appLogin.class);
    localActivity.startActivity(localIntent, localBundle);
  }
}
