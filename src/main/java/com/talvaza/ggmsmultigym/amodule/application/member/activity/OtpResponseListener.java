/*
 * Handles the server's reply to an OTP request made from AddMember. An empty otpType marks the
 * sending step: the returned code is stored in statusText, which OtpVerifyClickListener later
 * compares with the user's entry. A non-empty otpType marks the verification step: the dialog
 * closes, the server message is shown and MemberInvoice opens in place of this screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class OtpResponseListener implements com.android.volley.Response.Listener<String> {
    final AddMember member;
    final String otpType;
    final Dialog dialog;

    OtpResponseListener(AddMember member, String otpType, Dialog dialog) {
        this.member = member;
        this.otpType = otpType;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first so the progress dialog clears on every reply, including error and
        // unparsable ones.
        this.member.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                if (!this.otpType.equals("")) {
                    this.dialog.dismiss();
                    String successMsg = jsonObject.getString("msg");
                    AddMember.showMessage(this.member, successMsg, "s");
                    // Calling finish after startActivity closes AddMember, so going back does not
                    // return to it.
                    Intent intent = new Intent(this.member.getBaseContext(), MemberInvoice.class);
                    this.member.startActivity(intent);
                    this.member.finish();
                }
                if (this.otpType.equals("")) {
                    this.member.statusText = jsonObject.getString("otp");
                }
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                Toast.makeText(this.member, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            this.member.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
