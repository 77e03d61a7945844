/*
 * Handles the server reply to a forgot-password OTP request for ForgotPwd. On success it switches
 * the form into OTP-entry mode and saves the returned otp and user_id in the forgotOtp
 * preferences, where OtpVerifyListener and ResetPasswordClickListener later read them. On a server
 * error it shows error_msg in an alert that cannot be cancelled.
 */
package com.talvaza.ggms.window;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ForgotOtpResponseListener implements Response.Listener<String>
{
    final ForgotPwd forgotPwd;

    ForgotOtpResponseListener(ForgotPwd forgotPwd)
    {
        this.forgotPwd = forgotPwd;
    }

    @Override
    public void onResponse(String response)
    {
        // The progress dialog is dismissed first so it closes on every outcome, including a JSON
        // failure.
        forgotPwd.progressDialog.dismiss();
        JSONObject obj = new JsonParser(response).parseJson();
        try
        {
            // A missing key throws JSONException at any point; if that happens after the view
            // changes below, the form stays in OTP mode but nothing is saved.
            if (obj.getString("error").equals("false"))
            {
                forgotPwd.hideKeyboard();
                forgotPwd.closeIcon.setVisibility(View.VISIBLE);
                forgotPwd.requestOtpView.setVisibility(View.GONE);
                forgotPwd.emailField.setEnabled(false);
                forgotPwd.otpField.requestFocus();
                String msg = obj.getString("msg");
                Toast.makeText(forgotPwd, msg, Toast.LENGTH_SHORT).show();
                forgotPwd.otpLayout.setVisibility(View.VISIBLE);
                forgotPwd.messageView.setText("Dear " + obj.getString("user_name") + ", please enter the 6 digit OTP sent to " + obj.getString("username"));

                // These two values are what later screens read: genOtp for the code check and
                // f_user_id for the password update.
                SharedPreferences.Editor editor = forgotPwd.getSharedPreferences("forgotOtp", Context.MODE_PRIVATE).edit();
                editor.putString("genOtp", obj.getString("otp"));
                editor.putString("f_user_id", obj.getString("user_id"));
                editor.apply();
            }
            else
            {
                String msg = obj.getString("error_msg");
                forgotPwd.hideKeyboard();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(forgotPwd);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(msg);
                alertDialogBuilder.setPositiveButton("Ok", new ForgotErrorDialogListener(this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(forgotPwd, "Unable to read the server response, please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
