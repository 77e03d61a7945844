/*
 * Handles the server reply to OTP verification. The body is parsed with JsonResponseParser. When
 * "error" reads "false" after trimming, the user's id, name, mobile and email are copied onto the
 * login activity's pending fields. The activity named by activityClassName is then started with a
 * slide transition, and the same four values are saved to the "App_Session" preferences. Any other
 * "error" value shows the server's "msg" in an AppToast.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.talvaza.commerce.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class LoginOtpVerifyResponseListener implements Response.Listener<String> {
    final TextView statusView;
    final ProgressBar progressBar;
    final appLogin loginActivity;

    LoginOtpVerifyResponseListener(appLogin activity, ProgressBar progressBar, TextView statusView) {
        loginActivity = activity;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }

    @Override
    public void onResponse(String response) {
        Log.e("LUrl", response);
        // The progress bar is hidden and the status view shown before parsing, so the loading
        // state ends on every outcome, including a JSONException.
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
        JSONObject responseJson = new JsonResponseParser(response).parseJson();
        try {
            // trim() accepts padded values, so " false " still counts as success.
            if (responseJson.getString("error").trim().equals("false")) {
                Class appClass;
                loginActivity.pendingValue = responseJson.getString("id");
                loginActivity.pendingSecondValue = responseJson.getString("name");
                loginActivity.pendingThirdValue = responseJson.getString("mobile");
                loginActivity.pendingFourthValue = responseJson.getString("email");
                try {
                    // The target screen is looked up by name at runtime; on ClassNotFoundException
                    // the trace is printed and appClass is left null.
                    appClass = Class.forName(loginActivity.activityClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    appClass = null;
                }
                loginActivity.startActivity(new Intent(loginActivity, appClass));
                loginActivity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
                // Preferences are written after startActivity is called; apply() updates the
                // in-memory values at once and writes to disk in the background.
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("user_Id", loginActivity.pendingValue);
                editor.putString("user_Name", loginActivity.pendingSecondValue);
                editor.putString("user_Mobile", loginActivity.pendingThirdValue);
                editor.putString("user_Email", loginActivity.pendingFourthValue);
                editor.apply();
            } else {
                AppToast.makeText(loginActivity, responseJson.getString("msg"), AppToast.LENGTH_LONG, 3).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
