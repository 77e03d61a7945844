/*
 * Runnable that restores the OTP screen's resend button to full opacity (alpha 1.0).
 */
package com.talvaza.commerce.window;

class OtpFadeInRunnable implements Runnable {
  OtpFadeInRunnable(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void run() {
    verification.resendButton.setAlpha(1.0f);
  }
}
