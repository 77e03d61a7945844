package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.commerce.other.PopupMenuHelper;

import app.base.res.ColorRes;
import app.base.res.StringRes;

class LoginRegisterClick implements View.OnClickListener
{
  final appLogin login;

  LoginRegisterClick(appLogin paramAppLogin)
  {
    this.login = paramAppLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    appLogin localappLogin = this.login;
    localappLogin.isConnected = ConnectivityChecker.isConnected(localappLogin.getBaseContext());
    if (!this.login.isConnected)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.login);
      localBuilder.a(false);
      localBuilder.a(StringRes.internet_unavailable);
      localBuilder.b("Ok", new LoginRegisterDialogListener(this));
      localBuilder.a().show();
      return;
    }
    PopupMenuHelper.PopupMenuBuilder localPopupMenuBuilder = PopupMenuHelper.create(this.login, paramView);
    localPopupMenuBuilder.setColor(ColorRes.colorPrimary);
    localPopupMenuBuilder.setCallback(new LoginRegisterNavigator(this));
  }
}
