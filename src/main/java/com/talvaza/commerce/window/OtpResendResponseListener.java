/*
 * Handles the resend reply by dismissing the progress dialog and showing the trimmed "msg" in a
 * short Snackbar on the OTP form; the "error" field is never read.
 */
package com.talvaza.commerce.window;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class OtpResendResponseListener implements com.android.volley.Response.Listener<String> {
  OtpResendResponseListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onResponse(String response) {
    // Dismiss pd...
    verification.progressDialog.dismiss();

    // Parse and parseResponse...
    JSONObject serverRes = new JsonResponseParser(response).parseJson();
    // A reply without "msg" only prints a stack trace; the progress dialog is already gone by
    // then.
    try {
      // Notify User...
      String message = serverRes.getString("msg").trim();
      Snackbar.make(verification.otpForm, message, Snackbar.LENGTH_SHORT).show();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
