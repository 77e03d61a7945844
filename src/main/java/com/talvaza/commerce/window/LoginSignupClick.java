/*
 * Handles the sign-up tap on appLogin with the same flow as LoginRegisterClick. It refreshes the
 * connectivity flag and alerts when offline. Otherwise it runs a primary-coloured PopupMenuHelper,
 * after which LoginSignupNavigator opens appRegister.
 */
package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;
import app.resources.StringIds;

class LoginSignupClick implements View.OnClickListener
{
  final appLogin login;

  LoginSignupClick(appLogin login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
  {
    this.login.isConnected = ConnectivityChecker.isConnected(this.login.getBaseContext());
    if (!this.login.isConnected)
    {
      // The alert cannot be cancelled and its button listener is empty. So a press only closes the
      // dialog, and the user stays on the login form.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.login);
      builder.setCancelable(false);
      builder.setMessage(StringIds.internet_unavailable);
      builder.setPositiveButton("Ok", new LoginSignupDialogListener(this));
      builder.create().show();
      return;
    }
    PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(this.login, view);
    popupMenuBuilder.setColor(ColorResources.colorPrimary);
    popupMenuBuilder.start(new LoginSignupNavigator(this));
  }
}
