/*
 * Volley string request for forgot-password whose form fields are built in getParams from the
 * entered username plus the activity's gymSubsId and orgId.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class ForgotPwdRequest extends com.android.volley.toolbox.StringRequest {
  ForgotPwdRequest(appForgotPwd forgotPwd, int method,
                   String url,
                   com.android.volley.Response.Listener<String> listener,
                   com.android.volley.Response.ErrorListener errorListener, String username) {
    super(method, url, listener, errorListener);
    this.forgotPwd = forgotPwd;
    this.username = username;
  }

  final appForgotPwd forgotPwd;
  final String username;

  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<>();
    // Volley calls getParams when it builds the body, so gymSubsId and orgId are read from the
    // activity then, not when the request is constructed.
    params.put("username", username);
    params.put("gymid", forgotPwd.gymSubsId);
    params.put("org_id", forgotPwd.orgId);

    return params;
  }
}
