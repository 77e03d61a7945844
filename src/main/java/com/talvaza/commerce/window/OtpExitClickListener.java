/*
 * Click handler on the OTP verification screen that passes that activity to
 * ExitActivity.exitApplication.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.ggms.window.ExitActivity;

class OtpExitClickListener implements View.OnClickListener {
  OtpExitClickListener(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void onClick(View view) {
    ExitActivity.exitApplication(verification);
  }
}
