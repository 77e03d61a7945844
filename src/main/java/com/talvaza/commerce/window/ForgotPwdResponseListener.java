/*
 * Handles the server reply to the forgot-password request. The progress dialog is dismissed first,
 * then the parsed JSON's "error" field chooses between two paths: a success toast followed by the
 * login screen, or a non-cancelable alert showing "error_msg".
 */
package com.talvaza.commerce.window;

import android.app.AlertDialog;
import android.content.Intent;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;

import org.json.JSONException;
import org.json.JSONObject;

class ForgotPwdResponseListener implements com.android.volley.Response.Listener<String> {
  ForgotPwdResponseListener(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public void onResponse(String response) {
    // Dismiss pd...
    forgotPwd.progressDialog.dismiss();

    // Parse and parseResponse...
    JSONObject serverRes = new JsonResponseParser(response).parseJson();
    try {
      // Only the exact string "false" counts as success; a missing "error" key throws
      // JSONException and lands in the catch.
      if (serverRes.getString("error").equals("false")) {
        // Notify User...
        String message = serverRes.getString("msg");
        AppToast.makeText(
                forgotPwd,
                message,
                AppToast.LENGTH_LONG,
                1)
            .show();

        // Move onto next window...
        Intent intent = new Intent(forgotPwd, appLogin.class);
        forgotPwd.startActivity(intent);
      } else {
        // Notify User...
        String message = serverRes.getString("error_msg");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(forgotPwd);
        // Not cancelable, so only the Ok button, whose listener does nothing, closes it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("Ok", new ForgotPwdDialogListener(this));

        // Show Alert Dialog...
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
      }
    } catch (JSONException e) {
      // Dismiss pd...
      forgotPwd.progressDialog.dismiss();
      // No message reaches the user when the reply lacks the expected keys.
      e.printStackTrace();
    }
  }
}
