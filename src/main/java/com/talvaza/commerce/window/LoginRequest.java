package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

/**
 * Password login request; username and password are fixed when the request is created.
 */
class LoginRequest extends c.b.a.a.u {
  LoginRequest(appLogin login, int method,
               String url,
               c.b.a.t.b_2<String> listener,
               c.b.a.t.a_2 errorListener, String username, String password) {
    super(method, url, listener, errorListener);
    this.login = login;
    this.username = username;
    this.password = password;
  }

  final appLogin login;
  final String username;
  final String password;

  @Override
  protected Map<String, String> j() throws c.b.a.a_2 {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<String, String>();
    params.put("username", username);
    params.put("password", password);
    // gymid and org_id come from the appLogin fields at the moment the map is built.
    params.put("gymid", login.gymId);
    params.put("org_id", login.orgId);

    return params;
  }
}
