/*
 * Handles the server reply to registration. The progress dialog is dismissed, and the parsed
 * JsonResponseParser and JSONObject are stored on the activity as responseHelper and responseJson.
 * When "error" equals "false" exactly, five user fields are copied to the activity, the server's
 * "msg" is toasted, and the values are saved to "App_Session". The activity named by
 * targetActivity is then started before this one finishes. Otherwise the server's "msg" is shown
 * in a non-cancelable dialog.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;

import com.android.volley.Response;
import com.talvaza.commerce.R;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class RegisterResponseListener implements Response.Listener<String> {
    final appRegister registerActivity;

    RegisterResponseListener(appRegister activity) {
        registerActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        registerActivity.progressDialog.dismiss();
        registerActivity.responseHelper = new JsonResponseParser(response);
        registerActivity.responseJson = registerActivity.responseHelper.parseJson();
        try {
            // Unlike the OTP login listener, the value is not trimmed, so " false" counts as a
            // failure.
            if (registerActivity.responseJson.getString("error").equals("false")) {
                Class appClass;
                // getString throws JSONException on a missing key. If, say, referral_code is
                // absent, userId through userEmail are already set, but nothing is toasted, saved
                // or opened, and the catch shows label_something_went_wrong.
                registerActivity.userId = registerActivity.responseJson.getString("id");
                registerActivity.userName = registerActivity.responseJson.getString("name");
                registerActivity.userMobile = registerActivity.responseJson.getString("mobile");
                registerActivity.userEmail = registerActivity.responseJson.getString("email");
                registerActivity.referralCode = registerActivity.responseJson.getString("referral_code");
                Toast.makeText(registerActivity, registerActivity.responseJson.getString("msg"), Toast.LENGTH_SHORT).show();
                // Preferences are written before the next screen starts, adding user_RCode beside
                // the four keys the OTP login writes.
                SharedPreferences sharedPreferences = registerActivity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("user_Id", registerActivity.userId);
                editor.putString("user_Name", registerActivity.userName);
                editor.putString("user_Mobile", registerActivity.userMobile);
                editor.putString("user_Email", registerActivity.userEmail);
                editor.putString("user_RCode", registerActivity.referralCode);
                editor.apply();
                try {
                    appClass = Class.forName(registerActivity.targetActivity);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    appClass = null;
                }
                registerActivity.startActivity(new Intent(registerActivity, appClass));
                registerActivity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
                // finish() removes the registration screen, so pressing back from the new screen
                // does not return to it.
                registerActivity.finish();
            } else {
                String codeDialogMessage = registerActivity.responseJson.getString("msg");
                AlertDialog.Builder codeDialogBuilder = new AlertDialog.Builder(registerActivity);
                codeDialogBuilder.setCancelable(false);
                codeDialogBuilder.setMessage(codeDialogMessage);
                codeDialogBuilder.setPositiveButton(registerActivity.getString(R.string.ok), new OtpDialogNoOpListener(this));
                codeDialogBuilder.create().show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(registerActivity, R.string.label_something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
