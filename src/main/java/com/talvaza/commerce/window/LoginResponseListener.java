/*
 * Handles the login reply. On success it copies the user's id, name, mobile, email and referral
 * code from the JSON into the activity, opens the screen named by activityClassName and saves
 * those values to the App_Session preferences. On failure it brings back the login button and
 * toasts "error_msg". A JSON error also brings back the button, but shows no message.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;

import org.json.JSONException;

class LoginResponseListener implements com.android.volley.Response.Listener<String> {
  LoginResponseListener(appLogin login) {
    this.login = login;
  }

  final appLogin login;

  @Override
  public void onResponse(String response) {
    // Parse and parseResponse...
    login.responseHelper = new JsonResponseParser(response);
    login.responseJson = login.responseHelper.parseJson();

    try {
      // Success means "error" is exactly "false"; any missing key below throws and jumps to the
      // catch before the session is written.
      if (login.responseJson.getString("error").equals("false")) {
        // Redirect to next window...
        login.pendingValue = login.responseJson.getString("id");
        login.pendingSecondValue = login.responseJson.getString("name");
        login.pendingThirdValue = login.responseJson.getString("mobile");
        login.pendingFourthValue = login.responseJson.getString("email");
        // The referral code is kept in the activity field named otpInput.
        login.otpInput = login.responseJson.getString("referral_code");

        Class<?> activityName = null;
        try {
          activityName = Class.forName(login.activityClassName);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        Intent intent = new Intent(login, activityName);
        login.startActivity(intent);
        login.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);

        // Create session...
        SharedPreferences pref = login.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("user_Id", login.pendingValue);
        editor.putString("user_Name", login.pendingSecondValue);
        editor.putString("user_Mobile", login.pendingThirdValue);
        editor.putString("user_Email", login.pendingFourthValue);
        editor.putString("user_RCode", login.otpInput);

        editor.apply(); // apply changes
      } else {
        // Set login button and progress visibility...
        login.loginProgressBar.setVisibility(View.GONE);
        login.loginButton.setVisibility(View.VISIBLE);

        // Notify User...
        String message = login.responseJson.getString("error_msg");
        AppToast.makeText(
                login,
                message,
                AppToast.LENGTH_LONG,
                3)
            .show();
      }
    } catch (JSONException e) {
      // Bringing back the button lets the user retry after an unreadable reply.
      e.printStackTrace();

      // Set login button and progress visibility...
      login.loginProgressBar.setVisibility(View.GONE);
      login.loginButton.setVisibility(View.VISIBLE);
    }
  }
}
