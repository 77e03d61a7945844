/*
 * Handles the login button. It hides the keyboard, refreshes connectivity and stores the trimmed
 * user id and password on the activity. It then shows an offline alert, or a snackbar for missing
 * credentials, or sends the login request.
 */
package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class LoginSubmitClick implements View.OnClickListener
{
  final appLogin login;

  LoginSubmitClick(appLogin login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
  {
    this.login.hideKeyboard();
    this.login.isConnected = ConnectivityChecker.isConnected(this.login.getBaseContext());
    // The values are stored before the connectivity check, so the activity holds the latest input
    // even when the tap ends at the offline alert.
    this.login.enteredUserId = this.login.userIdField.getText().toString().trim();
    this.login.enteredPassword = this.login.passwordField.getText().toString().trim();
    if (!this.login.isConnected)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.login);
      builder.setCancelable(false);
      builder.setMessage(R.string.internet_unavailable);
      builder.setPositiveButton(this.login.getString(R.string.ok), new LoginSubmitDialogListener(this));
      builder.create().show();
      return;
    }
    // The comparison happens after trimming, so a password of only spaces counts as empty and gets
    // uid_pw_fmsg.
    if ((this.login.enteredUserId.equals("")) || (this.login.enteredPassword.equals("")))
    {
      Snackbar.make(this.login.loginFormLayout, this.login.getString(R.string.uid_pw_fmsg), Snackbar.LENGTH_SHORT).show();
      return;
    }
    this.login.sendLoginRequest(this.login.enteredUserId, this.login.enteredPassword);
  }
}
