/*
 * Handles the OTP verification reply after dismissing the progress dialog. When "error" is exactly
 * "false", it copies id, name, mobile and email into the activity, opens MainActivity with a slide
 * animation and stores the same four values in App_Session. Otherwise it shows the server's "msg"
 * in a non-cancelable alert.
 */
package com.talvaza.commerce.window;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.commerce.R;
import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class OtpVerifyResponseListener implements com.android.volley.Response.Listener<String> {
  OtpVerifyResponseListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onResponse(String response) {
    // Dismiss pd...
    verification.progressDialog.dismiss();

    // Parse and parseResponse...
    JSONObject serverRes = new JsonResponseParser(response).parseJson();
    try {
      // A missing key here or below throws JSONException, which only prints a trace, so the user
      // sees no message.
      if (serverRes.getString("error").equals("false")) {
        // Redirect to main window...
        verification.sessionUserId = serverRes.getString("id");
        verification.sessionUserName = serverRes.getString("name");
        verification.sessionUserMobile = serverRes.getString("mobile");
        verification.sessionUserEmail = serverRes.getString("email");

        Intent intent = new Intent(
            verification,
            MainActivity.class);
        verification.startActivity(intent);
        verification.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);

        // Create session...
        SharedPreferences pref = verification.getSharedPreferences(
            "App_Session",
            Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("user_Id", verification.sessionUserId);
        editor.putString("user_Name", verification.sessionUserName);
        editor.putString("user_Mobile", verification.sessionUserMobile);
        editor.putString("user_Email", verification.sessionUserEmail);

        // commit() writes synchronously on this thread and returns whether it succeeded; the
        // result is ignored.
        editor.commit(); // commit changes
      } else {
        // Notify User...
        String message = serverRes.getString("msg");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(verification);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("Ok", new LoginDialogListener(OtpVerifyResponseListener.this));

        // Show Alert Dialog...
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

}
