package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.R;

/**
 * On a network failure during login the button comes back before the dialog, so a retry is
 * possible. The builder here is the androidx one.
 */
class LoginErrorListener implements c.b.a.t.a_2 {
  LoginErrorListener(appLogin login) {
    this.login = login;
  }

  final appLogin login;

  @Override
  public void a(c.b.a.y error) {
    // Set login button and progress visibility...
    login.loginProgressBar.setVisibility(View.GONE);
    login.loginButton.setVisibility(View.VISIBLE);

    // Alert Message...
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(login);
    alertDialogBuilder.a(false);
    alertDialogBuilder.a(R.string.conn_data);
    alertDialogBuilder.b("Ok", new LoginConnectionErrorDialogListener(LoginErrorListener.this));

    // Show Alert Dialog...
    AlertDialog alertDialog = alertDialogBuilder.a();
    alertDialog.show();
  }
}
