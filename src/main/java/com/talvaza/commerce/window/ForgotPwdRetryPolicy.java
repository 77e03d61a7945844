package com.talvaza.commerce.window;

/**
 * Same shape as the OTP login policy but returns 500000, ten times its 50000.
 */
class ForgotPwdRetryPolicy implements c.b.a.v {
  ForgotPwdRetryPolicy(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public int a() {
    return 500000;
  }

  @Override
  public int b() {
    return 500000;
  }

  @Override
  public void a(c.b.a.y error) throws c.b.a.y {

  }
}
