/*
 * Volley error callback for the forgot-password request: it only dismisses the progress dialog, so
 * the user sees no error message.
 */
package com.talvaza.commerce.window;

class ForgotPwdErrorListener implements com.android.volley.Response.ErrorListener {
  ForgotPwdErrorListener(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    // Dismiss pd...
    forgotPwd.progressDialog.dismiss();
  }
}
