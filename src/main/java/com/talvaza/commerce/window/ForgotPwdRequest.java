package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class ForgotPwdRequest extends c.b.a.a.u {
  ForgotPwdRequest(appForgotPwd forgotPwd, int method,
                   String url,
                   c.b.a.t.b_2<String> listener,
                   c.b.a.t.a_2 errorListener, String username) {
    super(method, url, listener, errorListener);
    this.forgotPwd = forgotPwd;
    this.username = username;
  }

  final appForgotPwd forgotPwd;
  final String username;

  @Override
  protected Map<String, String> j() throws c.b.a.a_2 {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<>();
    params.put("username", username);
    // The key is "gymid" but the value comes from gymSubsId, unlike the login and OTP requests,
    // which send gymId.
    params.put("gymid", forgotPwd.gymSubsId);
    params.put("org_id", forgotPwd.orgId);

    return params;
  }
}
