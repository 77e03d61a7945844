/*
 * Volley string request that asks for the OTP to be sent again, carrying the user's id, email and
 * mobile plus the activity's gymSubsId and orgId as form fields.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class OtpResendRequest extends com.android.volley.toolbox.StringRequest {
  OtpResendRequest(appOtpVerification verification, int method,
                   String url,
                   com.android.volley.Response.Listener<String> listener,
                   com.android.volley.Response.ErrorListener errorListener, String id, String email,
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
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<String, String>();
    // The three user fields come from the constructor, while gymSubsId and orgId are read from the
    // activity each time Volley builds the body.
    params.put("id", id);
    params.put("email", email);
    params.put("mobile", mobile);
    params.put("gymid", verification.gymSubsId);
    params.put("org_id", verification.orgId);

    return params;
  }
}
