/*
 * Volley retry policy for password login requests: each attempt may wait up to 500000 ms, and any
 * failure ends the request.
 */
package com.talvaza.commerce.window;

/**
 * Matches ForgotPwdRetryPolicy: both getters return 500000.
 */
class PasswordLoginRetryPolicy implements com.android.volley.RetryPolicy {
  PasswordLoginRetryPolicy(appLogin login) {
    this.login = login;
  }

  final appLogin login;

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
    // Rethrowing means no second attempt.
    throw error;
  }
}
