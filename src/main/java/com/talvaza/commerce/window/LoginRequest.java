/*
 * Volley string request for login whose form fields are the entered username and password plus the
 * activity's gymSubsId and orgId.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends com.android.volley.toolbox.StringRequest {
  LoginRequest(appLogin login, int method,
               String url,
               com.android.volley.Response.Listener<String> listener,
               com.android.volley.Response.ErrorListener errorListener, String username, String password) {
    super(method, url, listener, errorListener);
    this.login = login;
    this.username = username;
    this.password = password;
  }

  final appLogin login;
  final String username;
  final String password;

  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<String, String>();
    params.put("username", username);
    params.put("password", password);
    // These two are read from the activity when Volley builds the body, not at construction, so
    // changes made to them before sending still apply.
    params.put("gymid", login.gymSubsId);
    params.put("org_id", login.orgId);

    return params;
  }
}
