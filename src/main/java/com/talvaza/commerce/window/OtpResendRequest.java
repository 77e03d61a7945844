package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

/**
 * Request to resend the OTP; id, email and mobile are fixed when the request is created.
 */
class OtpResendRequest extends c.b.a.a.u {
  OtpResendRequest(appOtpVerification verification, int method,
                   String url,
                   c.b.a.t.b_2<String> listener,
                   c.b.a.t.a_2 errorListener, String id, String email,
                   String mobile) {
    super(method, url, listener, errorListener);
    this.verification = verification;
    this.id = id;
    this.email = email;
    this.mobile = mobile;
  }

  final appOtpVerification verification;
  final String id;
  final String email;
  final String mobile;

  @Override
  protected Map<String, String> j() throws c.b.a.a_2 {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<String, String>();
    params.put("id", id);
    params.put("email", email);
    params.put("mobile", mobile);
    // gymid and org_id are read from the screen when the map is built, not when the request is
    // created.
    params.put("gymid", verification.gymId);
    params.put("org_id", verification.orgId);

    return params;
  }
}
