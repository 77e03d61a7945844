/*
 * Opens appLogin from the registration activity once the PopupMenuHelper run started by
 * RegisterLoginClick completes.
 */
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

  RegisterLoginNavigator(RegisterLoginClick owner)
  {
    this.owner = owner;
  }

  @Override
  public void onComplete()
  {
    Bundle options = null;
    // Only Lollipop and later get scene-transition options. On earlier versions the null bundle
    // gives a plain start with the default animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      options = ActivityOptions.makeSceneTransitionAnimation(this.owner.register).toBundle();
    }
    Activity activity = this.owner.register;
    Intent intent = new Intent(activity.getBaseContext(), appLogin.class);
    activity.startActivity(intent, options);
  }
}
