/*
 * Handles a login reply that moves the screen to its OTP step. It first shows the submit view
 * again. On success it swaps the before-OTP layout for the after-OTP one, shows a greeting with a
 * masked mobile number and toasts "msg". On failure only the trimmed "msg" is toasted.
 */
package com.talvaza.commerce.window;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvaza.commerce.R;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class LoginUrlResponseListener implements com.android.volley.Response.Listener<String> {
  LoginUrlResponseListener(appLogin login, ProgressBar progress, TextView submit) {
    this.login = login;

    this.progressBar = progress;
    this.textView = submit;
  }

  final appLogin login;
  final ProgressBar progressBar;
  final TextView textView;

  @SuppressLint("SetTextI18n")
  @Override
  public void onResponse(String response) {
    // Logs the raw reply at error level under the tag LUrl.
    Log.e("LUrl", response);
    progressBar.setVisibility(View.INVISIBLE);
    textView.setVisibility(View.VISIBLE);

    // Parse and parseResponse...
    JSONObject serverRes = new JsonResponseParser(response).parseJson();
    try {
      // Unlike the other listeners, this one trims "error" before comparing, so " false " also
      // counts as success.
      if (serverRes.getString("error").trim().equals("false")) {
        login.beforeOtpLayout.setVisibility(View.GONE);
        login.afterOtpLayout.setVisibility(View.VISIBLE);

        // Show only the last 4 digits of the mobile number...
        Pattern p = Pattern.compile("(\\d{4})$");
        String mb = serverRes.getString("mobile").trim();
        Matcher m = p.matcher(mb);

        if (m.find()) {
          login.otpTextView.setText(login.getString(R.string.dear) + " " +
              serverRes.getString("name") + " " +
              login.getString(R.string.o_s_msg) + " ******" + m.group(m.groupCount()));
        }

        // Notify User...
        String message = serverRes.getString("msg");
        AppToast.makeText(
                login,
                message,
                AppToast.LENGTH_LONG,
                1)
            .show();
      } else {
        // Notify User...
        String message = serverRes.getString("msg").trim();
        AppToast.makeText(
                login,
                message,
                AppToast.LENGTH_LONG,
                3)
            .show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
