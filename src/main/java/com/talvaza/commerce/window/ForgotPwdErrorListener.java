package com.talvaza.commerce.window;

/**
 * A network error on forgot password only closes the progress dialog; no message is shown.
 */
class ForgotPwdErrorListener implements c.b.a.t.a_2 {
  ForgotPwdErrorListener(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public void a(c.b.a.y error) {
    // Dismiss pd...
    forgotPwd.progressDialog.dismiss();
  }
}
