/*
 * Runnable that moves the cursor of appLoginWithOtp's pinHidden field to the end of its current
 * text.
 */
package com.talvaza.commerce.window;

class LoginOtpCursorEndRunnable implements Runnable {
  LoginOtpCursorEndRunnable(appLoginWithOtp loginWithOtp) {
    this.loginWithOtp = loginWithOtp;
  }

  final appLoginWithOtp loginWithOtp;

  @Override
  public void run() {
    loginWithOtp.pinHidden.setSelection(loginWithOtp.pinHidden.getText().toString().length());
  }
}
