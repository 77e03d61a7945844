package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;
import app.resources.StringIds;

class ForgotPwdClick implements View.OnClickListener
{
  final appLogin login;

  ForgotPwdClick(appLogin paramAppLogin)
  {
    this.login = paramAppLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    this.login.hideKeyboard();
    appLogin localappLogin = this.login;
    localappLogin.isConnected = ConnectivityChecker.isConnected(localappLogin.getBaseContext());
    if (!this.login.isConnected)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.login);
      localBuilder.setCancelable(false);
      localBuilder.setMessage(StringIds.internet_unavailable);
      localBuilder.setPositiveButton("Ok", new AlertFinishListener(this));
      localBuilder.create().show();
      return;
    }
    PopupMenuHelper.PopupMenuBuilder localPopupMenuBuilder = PopupMenuHelper.create(this.login, paramView);
    localPopupMenuBuilder.setColor(ColorResources.colorPrimary);
    localPopupMenuBuilder.start(new ForgotPwdNavigator(this));
  }
}
