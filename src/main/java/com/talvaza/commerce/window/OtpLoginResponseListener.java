/*
 * Handles the server reply to an OTP login request. It dismisses the progress dialog and parses
 * the body. When the "error" field is the string "false", it saves the returned user fields to
 * App_Session, swaps the mobile-number layout for the OTP layout and shows the server message. Any
 * other value shows error_msg instead.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.talvaza.ggms.R;

class OtpLoginResponseListener implements com.android.volley.Response.Listener<String> {
    final appLoginWithOtp otpActivity;

    OtpLoginResponseListener(appLoginWithOtp activity) {
        this.otpActivity = activity;
    }

    @Override
    public void onResponse(String rawResponse) {
        otpActivity.progressDialog.dismiss();
        JSONObject obj = new JsonResponseParser(rawResponse).parseJson();
        JSONObject res = obj;
        try {
            if (res.getString("error").equals("false")) {
                otpActivity.resendButton.setAlpha(0.4f);
                // If any of these keys is absent, getString throws before apply is reached, so
                // none of the fields are saved and the layouts stay unchanged.
                SharedPreferences.Editor edit = otpActivity.getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
                edit.putString("user_Id", res.getString("id"));
                edit.putString("user_Name", res.getString("name"));
                edit.putString("user_Mobile", res.getString("mobile"));
                edit.putString("user_Email", res.getString("email"));
                edit.putString("user_Otp", res.getString("otp"));
                edit.apply();
                otpActivity.mobileLayout.setVisibility(View.GONE);
                otpActivity.otpLayout.setVisibility(View.VISIBLE);
                String mobile = res.getString("mobile").trim();
                // Takes the last four digits of the trimmed number, for example "3210" from
                // "9876543210", and appends them to the w_automati text. A number that does not
                // end in four digits leaves the text untouched.
                Matcher matcher = Pattern.compile("(\\d{4})$").matcher(mobile);
                if (matcher.find()) {
                    otpActivity.otpText.setText(otpActivity.getString(R.string.w_automati) + matcher.group(matcher.groupCount()));
                }
                Snackbar.make(otpActivity.scrollView, res.getString("msg"), Snackbar.LENGTH_SHORT).show();
            } else {
                String msg = res.getString("error_msg");
                Snackbar.make(otpActivity.scrollView,msg, Snackbar.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
