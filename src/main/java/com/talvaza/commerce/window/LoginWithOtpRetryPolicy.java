/*
 * Volley retry policy whose retry rethrows every error, so a failed request is not repeated; the
 * reported timeout is 50000 ms.
 */
package com.talvaza.commerce.window;

class LoginWithOtpRetryPolicy implements com.android.volley.RetryPolicy {
  LoginWithOtpRetryPolicy(appLoginWithOtp loginWithOtp) {
    this.loginWithOtp = loginWithOtp;
  }

  final appLoginWithOtp loginWithOtp;

  @Override
  public int getCurrentTimeout() {
    return 50000;
  }

  @Override
  public int getCurrentRetryCount() {
    return 50000;
  }

  @Override
  public void retry(com.android.volley.VolleyError e) throws com.android.volley.VolleyError {
    throw e;
  }
}
