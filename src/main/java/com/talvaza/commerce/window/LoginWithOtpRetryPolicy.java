package com.talvaza.commerce.window;

/**
 * Policy for the OTP login screen; both int getters return the same fixed 50000.
 */
class LoginWithOtpRetryPolicy implements c.b.a.v {
  LoginWithOtpRetryPolicy(appLoginWithOtp loginWithOtp) {
    this.loginWithOtp = loginWithOtp;
  }

  final appLoginWithOtp loginWithOtp;

  @Override
  public int a() {
    return 50000;
  }

  @Override
  public int b() {
    return 50000;
  }

  @Override
  public void a(c.b.a.y e) throws c.b.a.y {

  }
}
