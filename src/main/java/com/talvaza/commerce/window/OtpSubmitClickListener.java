/*
 * Submit handler for the OTP screen: an empty pinHidden field shows a Snackbar prompt, otherwise
 * verifyOtp is called with the stored id and getPinValue().
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class OtpSubmitClickListener implements View.OnClickListener {
  OtpSubmitClickListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onClick(View view) {
    // Only emptiness is checked here; no length or digit checks are made.
    if (verification.pinHidden.getText().toString().isEmpty()) {
      // Insert OTP to proceed...
      Snackbar.make(verification.otpForm, "Please insert otp!", Snackbar.LENGTH_SHORT).show();
    } else {
      verification.verifyOtp(verification.id,
          verification.getPinValue());
    }
  }
}
