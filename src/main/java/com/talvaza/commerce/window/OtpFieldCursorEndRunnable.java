/*
 * Runnable that places the cursor at the end of the OTP screen's pinHidden text, e.g. at index 4
 * for "1234".
 */
package com.talvaza.commerce.window;

class OtpFieldCursorEndRunnable implements Runnable {
  OtpFieldCursorEndRunnable(appOtpVerification verification) {
    this.verification = verification;
  }

  final appOtpVerification verification;

  @Override
  public void run() {
    verification.pinHidden.setSelection(verification.pinHidden.getText().toString().length());
  }
}
