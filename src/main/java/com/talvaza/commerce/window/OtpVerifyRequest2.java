/*
 * Volley string request for OTP verification that sends the id and the entered OTP plus the
 * activity's gymSubsId and orgId as form fields.
 */
package com.talvaza.commerce.window;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest2 extends com.android.volley.toolbox.StringRequest {
  OtpVerifyRequest2(appOtpVerification verification, int method, String url, com.android.volley.Response.Listener<String> listener,
                    com.android.volley.Response.ErrorListener errorListener, String id, String otp) {
    super(method, url, listener, errorListener);
    this.verification = verification;
    this.id = id;
    this.otp = otp;
  }

  final appOtpVerification verification;
  final String id;
  final String otp;

  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    // Params to be sent to the server...
    Map<String, String> params = new HashMap<String, String>();
    // id and otp are fixed at construction, while the two activity ids are read each time Volley
    // builds the request body.
    params.put("id", id);
    params.put("otp", otp);
    params.put("gymid", verification.gymSubsId);
    params.put("org_id", verification.orgId);

    return params;
  }
}
