/*
 * Volley retry policy for the forgot-password request: retry rethrows every error, so no attempt
 * is repeated, and the fixed timeout is 500000 ms.
 */
package com.talvaza.commerce.window;

class ForgotPwdRetryPolicy implements com.android.volley.RetryPolicy {
  ForgotPwdRetryPolicy(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public int getCurrentTimeout() {
    return 500000;
  }

  @Override
  public int getCurrentRetryCount() {
    return 500000;
  }

  @Override
  public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
    throw error;
  }
}
