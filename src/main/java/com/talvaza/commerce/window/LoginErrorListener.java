/*
 * Volley error callback for the login request: it brings back the login button in place of the
 * progress bar and shows a non-cancelable alert with the conn_data string.
 */
package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.commerce.R;

class LoginErrorListener implements com.android.volley.Response.ErrorListener {
  LoginErrorListener(appLogin login) {
    this.login = login;
  }

  final appLogin login;

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    // Set login button and progress visibility...
    login.loginProgressBar.setVisibility(View.GONE);
    login.loginButton.setVisibility(View.VISIBLE);

    // Alert Message...
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(login);
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setMessage(R.string.conn_data);
    alertDialogBuilder.setPositiveButton("Ok", new LoginConnectionErrorDialogListener(LoginErrorListener.this));

    // Show Alert Dialog...
    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
  }
}
