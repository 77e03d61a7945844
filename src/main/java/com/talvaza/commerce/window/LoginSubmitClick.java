package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class LoginSubmitClick implements View.OnClickListener
{
  final appLogin login;

  LoginSubmitClick(appLogin paramAppLogin)
  {
    this.login = paramAppLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    this.login.hideKeyboard();
    appLogin localappLogin = this.login;
    localappLogin.isConnected = ConnectivityChecker.isConnected(localappLogin.getBaseContext());
    localappLogin = this.login;
    localappLogin.sessionToken = localappLogin.userIdField.getText().toString().trim();
    localappLogin = this.login;
    localappLogin.sessionPhone = localappLogin.passwordField.getText().toString().trim();
    if (!this.login.isConnected)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.login);
      localBuilder.setCancelable(false);
      localBuilder.setMessage(R.string.internet_unavailable);
      localBuilder.setPositiveButton(this.login.getString(R.string.ok), new LoginSubmitDialogListener(this));
      localBuilder.create().show();
      return;
    }
    if ((this.login.sessionToken.equals("")) || (this.login.sessionPhone.equals("")))
    {
      localappLogin = this.login;
      Snackbar.make(this.login.loginFormLayout, localappLogin.getString(R.string.uid_pw_fmsg), Snackbar.LENGTH_SHORT).show();
      return;
    }
    localappLogin = this.login;
    localappLogin.sendLoginRequest(localappLogin.sessionToken, this.login.sessionPhone);
  }
}
