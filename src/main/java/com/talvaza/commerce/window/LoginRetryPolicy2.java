package com.talvaza.commerce.window;

/**
 * Matches ForgotPwdRetryPolicy: both getters return 500000.
 */
class LoginRetryPolicy2 implements c.b.a.v {
  LoginRetryPolicy2(appLogin login) {
    this.login = login;
  }

  final appLogin login;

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
