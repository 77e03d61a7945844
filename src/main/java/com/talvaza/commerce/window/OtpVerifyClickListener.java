/*
 * Click handler that calls resendOtp with the activity's id, email and mobile after trimming each;
 * a null field would throw before the call.
 */
package com.talvaza.commerce.window;

import android.view.View;

class OtpVerifyClickListener implements View.OnClickListener {
  OtpVerifyClickListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onClick(View view) {
    verification.resendOtp(verification.id.trim(),
        verification.email.trim(),
        verification.mobile.trim());
  }
}
